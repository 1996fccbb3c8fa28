/*
 * Puts a gender drop-down above an Avatar component that shares the caller's LayerStack and
 * LayerState. The drop-down starts at the frame the stack reports for the state, and its item
 * listener is handed this editor. The Avatar writes the chosen gender into the shared state's
 * frame. It paints by drawing the layers into an off-screen image and copying that image to the
 * screen.
 */
package app.game;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Edits a character's avatar: a gender drop-down above the avatar, drawn by LayeredImagePainter
 * with the gender as its frame.
 */
public class CharacterEditor extends JPanel {

    final Avatar avatarPanel;
    final JComboBox genderDropdown = new JComboBox(new String[] {
            Messages.get("label.Male[i18n]: Male"), Messages.get("label.Female[i18n]: Female")});

    public CharacterEditor(LayerStack stack, LayerState state) {
        super(new BorderLayout());
        avatarPanel = new Avatar(stack, state);
        // The selection is set before the listener is added, so the initial choice fires no event.
        // Index 0 is Male and 1 is Female; any frame other than -1, 0 or 1 makes setSelectedIndex
        // throw.
        genderDropdown.setSelectedIndex(stack.getFrame(state));
        genderDropdown.addItemListener(new GenderItemListener(this));
        add(genderDropdown, BorderLayout.NORTH);
        add(avatarPanel, BorderLayout.CENTER);
    }

    /**
     * Redraws the avatar.
     */
    public void refresh() {
        // Revalidating first lets the layout pick up a changed preferred size before the repaint.
        avatarPanel.revalidate();
        avatarPanel.repaint();
    }

    /**
     * The avatar: a layered image.
     */
    static class Avatar extends JComponent {
        final LayerStack stack;
        final LayerState state;

        Avatar(LayerStack stack, LayerState state) {
            this.stack = stack;
            this.state = state;
        }

        void setGender(int gender) {
            // This changes the state object shared with the caller, and paintLayers reads its
            // frame on the next paint.
            state.frame = gender;
        }

        @Override
        public Dimension getPreferredSize() {
            // The preferred size is exactly the stack image's size, so the avatar is never scaled.
            return new Dimension(stack.getImage().getWidth(null), stack.getImage().getHeight(null));
        }

        /**
         * Paints through an image: screen surfaces may not take the TintComposite.
         */
        @Override
        public void paintComponent(Graphics g) {
            // A fresh ARGB image is allocated on every paint, with the same size as the stack
            // image.
            BufferedImage image = new BufferedImage(stack.getImage().getWidth(null), stack.getImage().getHeight(null), BufferedImage.TYPE_INT_ARGB);
            Graphics ig = image.getGraphics();
            LayeredImagePainter.paintLayers(ig, stack, state);
            ig.dispose();
            g.drawImage(image, 0, 0, null);
        }
    }
}
