/*
 * Drives the game's Swing components in real frames and checks their texts, bounds, painted pixels
 * and listener calls. The static helpers form the common path: show puts a component in a visible
 * frame, mouse sends it synthetic button-one events, paint renders it into an ARGB image, and edt
 * runs such work on the event dispatch thread and rethrows its exception on the test thread. close
 * disposes every window after each test, so frames and dialogs from one test never linger into the
 * next. stack builds a small layer set shared by the painter and the editor tests.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The in-game components, each shown in a frame and driven by its calls and mouse events.
 */
class InGameComponentsTest {

    @AfterEach
    void close() throws Exception {
        // Every window goes, the dialogs a test opens included, and the disposal runs on the event
        // thread because it changes Swing state.
        SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
    }

    /**
     * Runs the task with invokeAndWait and carries its result and exception out through
     * one-element arrays, since the lambda cannot assign local variables; the cast is unchecked,
     * so a wrong T fails only where the caller uses the result.
     */
    static <T> T edt(Callable<T> task) throws Exception {
        Object[] result = new Object[1];
        Exception[] error = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = task.call();
            }
            catch (Exception e) {
                error[0] = e;
            }
        });
        // Rethrowing on the calling thread makes an exception inside the task fail the test
        // instead of staying on the event thread.
        if (error[0] != null) {
            throw error[0];
        }
        return (T) result[0];
    }

    /**
     * validate lays the frame out, so the component has its real width and height when the test
     * reads them.
     */
    static <C extends Component> C show(C c, int width, int height) throws Exception {
        return edt(() -> {
            JFrame frame = new JFrame();
            frame.add(c);
            frame.setSize(width, height);
            frame.setVisible(true);
            frame.validate();
            return c;
        });
    }

    static void mouse(Component c, int id) throws Exception {
        // The event carries one click of button one at (5, 5) and goes straight to the component,
        // with no real pointer; this dispatch call is what runs the component's mouse listeners.
        SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, id, 0L, 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
    }

    /**
     * Paints the component at its current size into a transparent ARGB image so tests can read
     * single pixels; a zero width or height would make the BufferedImage constructor throw.
     */
    static BufferedImage paint(Component c) throws Exception {
        return edt(() -> {
            BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_ARGB);
            c.paint(image.getGraphics());
            return image;
        });
    }

    /**
     * A 4 by 4 transparent image with only its top-left 2 by 2 square filled, so pixel (0, 0)
     * carries the colour and (3, 3) stays transparent.
     */
    static BufferedImage image(int argb) {
        BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(argb, true));
        g.fillRect(0, 0, 2, 2);
        return image;
    }

    static Party party(long id, String name) {
        Party party = new Party();
        party.setId(id);
        party.setName(name);
        return party;
    }

    @Test
    void incomeExpensePanelShowsReport() throws Exception {
        IncomeExpensePanel panel = show(new IncomeExpensePanel(), 1000, 700);
        // The report is set on the event thread, as is every other change to a shown component in
        // these tests.
        SwingUtilities.invokeAndWait(() -> panel.setReport(new TreasuryReport(900, 200, 50, 120, 80, 30, 820)));
        Container content = panel.contentPanel();
        List<String> texts = new ArrayList<>();
        for (Component c : content.getComponents()) {
            if (c instanceof AmountField) {
                texts.add(((AmountField) c).getText());
            }
        }
        // The fields read in order: an empty first one, then 900, 200 and 50 as given, 120, 80 and
        // 30 with a minus sign, and 820 as given.
        assertEquals(Arrays.asList("", "900", "200", "50", "-120", "-80", "-30", "820"), texts);
        // The content is a 400 by 300 box centred in the panel: in a panel 1000 wide its x would
        // be (1000 - 400) / 2 = 300.
        assertEquals(new java.awt.Rectangle((panel.getWidth() - 400) / 2, (panel.getHeight() - 300) / 2, 400, 300), content.getBounds());
        assertTrue(content.isVisible());
        SwingUtilities.invokeAndWait(() -> panel.setReport(null));
        // A null report hides the content instead of clearing the fields.
        assertFalse(content.isVisible());
    }

    @Test
    void mailEntryPanelShowsOtherPartyAndFollowsMouse() throws Exception {
        Party me = party(1, "Me");
        Party other = party(7, "Anna");
        EntityDirectory directory = new EntityDirectory();
        directory.put(7L, new Profile("title.Duke[i18n]: Duke"));
        MailEntryPanel incoming = show(new MailEntryPanel(new MailMessage(other, me, 10), me, 10, directory, null), 500, 80);
        // Only the shown entry is in a frame; the old and the sent entries are compared by their
        // labels alone, the old one differing only by turn 5, the sent one by direction.
        MailEntryPanel old = new MailEntryPanel(new MailMessage(other, me, 5), me, 10, directory, null);
        MailEntryPanel sent = new MailEntryPanel(new MailMessage(me, other, 10), me, 10, directory, null);
        List<String> texts = new ArrayList<>();
        for (int i = 1; i < 5; i++) {
            texts.add(((JLabel) incoming.getComponent(i)).getText());
        }
        // Labels 1 to 4 show the other party's name, its title from the directory, its id as #7
        // and the turn.
        assertEquals(Arrays.asList("Anna", "Duke", "#7", "Turn 10"), texts);
        assertEquals(new Color(-3092272), incoming.getComponent(1).getForeground());
        // Incoming and sent entries give the name label different colours.
        assertEquals(new Color(-7303024), sent.getComponent(1).getForeground());
        // The icon in label 0 changes between current and old incoming mail, and between old
        // incoming mail and sent mail.
        assertNotSame(((JLabel) incoming.getComponent(0)).getIcon(), ((JLabel) old.getComponent(0)).getIcon());
        assertNotSame(((JLabel) old.getComponent(0)).getIcon(), ((JLabel) sent.getComponent(0)).getIcon());

        // Each mouse state is checked by the colour of the top row at mid-width.
        int x = incoming.getWidth() / 2;
        mouse(incoming, MouseEvent.MOUSE_ENTERED);
        assertEquals(-11513776, paint(incoming).getRGB(x, 0));
        mouse(incoming, MouseEvent.MOUSE_PRESSED);
        // Pressing changes that colour, and releasing brings back the hover colour.
        assertEquals(-9408400, paint(incoming).getRGB(x, 0));
        mouse(incoming, MouseEvent.MOUSE_RELEASED);
        assertEquals(-11513776, paint(incoming).getRGB(x, 0));
        SwingUtilities.invokeAndWait(() -> incoming.setSelected(true));
        // Selection gives the entry yet another colour, and the name's foreground changes too.
        assertEquals(-462480, paint(incoming).getRGB(x, 0));
        assertEquals(new Color(-14671840), incoming.getComponent(1).getForeground());
    }

    @Test
    void petitionPanelLoadsPetitionsAndTellsListeners() throws Exception {
        Clan clan = new Clan("Wolves");
        Party bert = party(3, "Bert");
        clan.getPetitions().addAll(Arrays.asList(party(2, "Ada"), bert));
        // Built on the event thread, the panel starts busy with its list hidden, before it is ever
        // shown.
        PetitionPanel panel = edt(() -> {
            PetitionPanel p = new PetitionPanel(clan);
            assertTrue(p.busyPanel.isVisible());
            assertFalse(p.listPanel.isVisible());
            return p;
        });
        List<PetitionEvent> events = new ArrayList<>();
        panel.addListener(events::add);
        show(panel, 300, 300);
        // The list shows only after a delay, so this polls up to 100 times, 20 ms apart, about 2
        // seconds in all, and stops as soon as it shows.
        for (int i = 0; i < 100 && !edt(() -> panel.listPanel.isVisible()); i++) {
            Thread.sleep(20);
        }
        assertFalse(panel.busyPanel.isVisible());
        // One row per petition, in the clan's order, so row 1 holds the second party added.
        assertEquals(2, panel.listPanel.getComponentCount());
        assertEquals("Bert", ((JLabel) panel.listPanel.getComponent(1)).getText());
        mouse(panel.listPanel.getComponent(1), MouseEvent.MOUSE_RELEASED);
        assertEquals(1, events.size());
        // Releasing on a row tells the listener once, with that row's party as the petition.
        assertSame(bert, events.get(0).getPetition());
    }

    @Test
    void toggleButtonPaintsStateAndTellsClickListeners() throws Exception {
        // An empty anonymous session is enough; the button only passes it on to its listeners.
        Session session = new Session() { };
        ToggleButton button = show(new ToggleButton("Go", session), 100, 60);
        int x = button.getWidth() / 2;
        int y = button.getHeight() / 2;
        // The fields are set directly and read on the next paint: 0 gives the inactive colour, 3
        // the active one, blink on top of that the blink colour, and -1 leaves the centre
        // transparent.
        button.active = 0;
        assertEquals(ToggleButton.INACTIVE_COLOR.getRGB(), paint(button).getRGB(x, y));
        button.active = 3;
        assertEquals(ToggleButton.ACTIVE_COLOR.getRGB(), paint(button).getRGB(x, y));
        button.blink = true;
        assertEquals(ToggleButton.BLINK_COLOR.getRGB(), paint(button).getRGB(x, y));
        button.active = -1;
        assertEquals(0, paint(button).getRGB(x, y));

        List<Object> told = new ArrayList<>();
        button.addListener(told::add);
        button.addListener(s -> told.add("second"));
        // Pressing only marks the button; listeners hear nothing until release.
        mouse(button, MouseEvent.MOUSE_PRESSED);
        assertTrue(button.pressed);
        assertTrue(told.isEmpty());
        mouse(button, MouseEvent.MOUSE_RELEASED);
        assertFalse(button.pressed);
        // On release each listener is told, in the order added, the first one getting the session.
        assertEquals(Arrays.asList(session, "second"), told);
    }

    @Test
    void tourneyButtonTellsSelectOnRelease() throws Exception {
        Object tourney = "Spring Cup";
        TourneyButton button = show(new TourneyButton(tourney, "Spring Cup"), 120, 40);
        List<Object> told = new ArrayList<>();
        button.addListener((t, action) -> told.add(Arrays.asList(t, action)));
        mouse(button, MouseEvent.MOUSE_PRESSED);
        // A pressed tourney button paints the same colour value as a pressed mail entry.
        assertEquals(-9408400, paint(button).getRGB(1, 1));
        mouse(button, MouseEvent.MOUSE_RELEASED);
        // Release tells the listener once, with the tourney object and SELECT.
        assertEquals(Arrays.asList(Arrays.asList(tourney, TourneyAction.SELECT)), told);
    }

    static LayerStack stack() {
        // Two rows, each with null at index 0 and a 4 by 4 image of its own colour at index 1.
        Image[][] pool = {{null, image(0xffff0000)}, {null, image(0xff00ff00)}};
        BufferedImage background = new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB);
        // The background has only its left two columns filled, in the graphics' default colour.
        background.getGraphics().fillRect(0, 0, 2, 4);
        return new LayerStack(image(0xffffff00), new int[] {0, 0xff0000ff}, new Image[] {background}, new int[] {0x00ffff}, new ArrayList<>(Arrays.asList((Object) pool)));
    }

    @Test
    void layeredImagePainterDrawsColourTintedBackgroundAndFrameLayers() {
        BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB);
        LayerStack stack = stack();
        // With the state's first flag true and its indexes set, all layers are drawn into the 4 by
        // 4 image.
        LayeredImagePainter.paintLayers(image.getGraphics(), stack, new LayerState(true, 1, 0, 0, 1, 1));
        // (0, 0) takes the second row's image, (1, 3) the background's filled column in the tint
        // colour, and (3, 3) the second int colour where no other layer covers it.
        assertEquals(0xff00ff00, image.getRGB(0, 0));
        assertEquals(0xff00ffff, image.getRGB(1, 3));
        assertEquals(0xff0000ff, image.getRGB(3, 3));

        BufferedImage plain = new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB);
        LayeredImagePainter.paintLayers(plain.getGraphics(), null, new LayerState(true, 1, 0, 0, 1, 1));
        LayeredImagePainter.paintLayers(plain.getGraphics(), stack, null);
        // A null stack or a null state paints nothing, so the image stays transparent.
        assertEquals(0, plain.getRGB(0, 0));
        LayeredImagePainter.paintLayers(plain.getGraphics(), stack, new LayerState(false, 1, 0, 0, 1, 1));
        // With the first flag false only the base image is drawn: its square shows and the corner
        // stays transparent.
        assertEquals(0xffffff00, plain.getRGB(0, 0));
        assertEquals(0, plain.getRGB(3, 3));
    }

    @Test
    void characterEditorGenderChoiceChangesAvatar() throws Exception {
        LayerState state = new LayerState(true, 0, 0, 0, 0, 1);
        // The editor shares the state object, so a choice in it writes straight into the state.
        CharacterEditor editor = show(new CharacterEditor(stack(), state), 200, 200);
        assertEquals(0xffff0000, paint(editor.avatarPanel).getRGB(0, 0));
        // Choosing the second gender sets the frame to 1, and the avatar then paints with the
        // second row's image.
        SwingUtilities.invokeAndWait(() -> editor.genderDropdown.setSelectedIndex(1));
        assertEquals(1, state.frame);
        assertEquals(0xff00ff00, paint(editor.avatarPanel).getRGB(0, 0));
    }

    @Test
    void playerClanButtonOpensClanDialog() throws Exception {
        Clan clan = new Clan("Wolves");
        Player player = show(new Player(clan), 200, 80);
        // The player's first component is the clan button; clicking it opens the dialog.
        SwingUtilities.invokeAndWait(() -> ((JButton) player.getComponent(0)).doClick());
        // The dialog is looked up among the showing windows, and get throws if none opened.
        ClanDialog dialog = (ClanDialog) Arrays.stream(Window.getWindows()).filter(w -> w instanceof ClanDialog && w.isShowing()).findFirst().get();
        assertEquals("Wolves", dialog.getTitle());
        assertSame(clan, ((PetitionPanel) dialog.getContentPane().getComponent(0)).clan);
        // The dialog's callback leads back to this player as the owner.
        assertSame(player, dialog.callback.listener.owner);
    }
}
