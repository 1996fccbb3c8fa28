/*
 * Draws one row of a mail list: an icon for sent, new or old mail, the other party's name, their
 * formatted title, an account amount and the turn. The constructor decides once whether the row
 * counts as new. setSelected then recolours all four text labels from that and the selection, and
 * paintComponent fills a rounded background chosen from selected, pressed and rollover. rollover
 * and pressed are package-visible and never set in this class, and a MailRowMouseListener is
 * attached to the row.
 */
package app.game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;
import com.noblemaster.lib.base.gui.swing.image.ImageLoader;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MailEntryPanel extends JPanel {

    private static final Icon newMailIcon;
    private static final Icon oldMailIcon;
    private static final Icon sentMailIcon;
    private static final Color newNoticeTextColor;
    private static final Color textColor;
    private static final Color selectedTextColor;
    private static final Color defaultBackgroundColor;
    private static final Color rolloverBackgroundColor;
    private static final Color pressedBackgroundColor;
    private static final Color selectedBackgroundColor;
    private boolean selected = false;
    boolean rollover = false;
    boolean pressed = false;
    
    private boolean newNotice;
    private EntityNameLabel entityLabel;
    private JLabel titleLabel;
    private AccountAmountLabel accountLabel;
    private JLabel turnLabel;

    public MailEntryPanel(MailMessage message, Party me, int currentTurn, EntityDirectory directory, AppContext context) {
        super();
        this.setOpaque(false);
        this.setLayout(new FormLayout("2px, pref, 2px, 140px, 2px, pref, 2px, pref, fill:1px:grow, pref, 2px", "2px, pref, 2px"));

        // This is an identity test: the message counts as outgoing only when getFrom() returns the
        // very same Party object as me, not merely an equal one.
        boolean outgoing = message.getFrom() == me;
        // Only incoming messages from the current or previous turn count as new, e.g. at turn 10,
        // turns 9 and later.
        this.newNotice = !outgoing && message.getTurn() >= currentTurn - 1;
        
        Icon icon;
        if (!outgoing) {
            if (this.newNotice) {
                icon = newMailIcon;
            }
            else {
                icon = oldMailIcon;
            }
        }
        else {
            icon = sentMailIcon;
        }
        JLabel iconLabel = new JLabel(icon);
        this.add(iconLabel, CC.xy(2, 2));
        
        // The row shows the recipient for outgoing mail and the sender for incoming mail.
        Party other = outgoing ? message.getTo() : message.getFrom();
        
        this.entityLabel = new EntityNameLabel();
        this.entityLabel.setContext(context);
        this.entityLabel.setEntity(other);
        this.add(this.entityLabel, CC.xy(4, 2));
        
        // A party with no profile in the directory passes null to formatTitle.
        Profile profile = directory.getProfile(other.getId());
        String otherTitle = other.formatTitle(profile != null ? profile.getTitle() : null);
        this.titleLabel = new JLabel(Messages.get(otherTitle));
        this.add(this.titleLabel, CC.xy(6, 2));

        this.accountLabel = new AccountAmountLabel(other.getId());
        this.add(this.accountLabel, CC.xy(8, 2));
        
        // The turn is shown without its sign, so a turn of -12 reads as "Turn 12".
        this.turnLabel = new JLabel(Messages.get("label.Turn[i18n]: Turn") + " " + String.valueOf(Math.abs(message.getTurn())));
        this.add(this.turnLabel, CC.xy(10, 2));
        
        this.addMouseListener(new MailRowMouseListener(this));
        
        // Calling this here gives the labels their first colour: the new-mail colour for fresh
        // incoming mail, and the plain text colour otherwise.
        this.setSelected(false);
    }

    public boolean isSelected() {
        return this.selected;
    }
    
    public void setSelected(boolean selected) {
        this.selected = selected;
        
        // Selection wins over newness for the text colour; repaint then refreshes the background,
        // which also depends on selected.
        Color c = selected ? selectedTextColor : (this.newNotice ? newNoticeTextColor : textColor);
        this.entityLabel.setForeground(c);
        this.titleLabel.setForeground(c);
        this.accountLabel.setForeground(c);
        this.turnLabel.setForeground(c);
        
        this.repaint();
    }
    
    /**
     * The background colour goes by priority: selected, then pressed, then rollover, then default.
     * super.paintComponent is not called and the panel is non-opaque, so this rounded rectangle
     * with 7px corner arcs is the only fill. defaultBackgroundColor is built with hasalpha true,
     * so its top byte is used as alpha.
     */
    @Override
    public void paintComponent(Graphics g) {
        Graphics2D g2d = (Graphics2D)g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (this.selected) {
            g2d.setColor(selectedBackgroundColor);
        }
        else if (this.pressed) {
            g2d.setColor(pressedBackgroundColor);
        }        
        else if (this.rollover) {
            g2d.setColor(rolloverBackgroundColor);
        }
        else {
            g2d.setColor(defaultBackgroundColor);
        }
        g2d.fillRoundRect(0, 0, this.getWidth(), this.getHeight(), 7, 7);
    }

    static {
        // The icons and colours are loaded once per class and shared by every row.
        newMailIcon = new ImageIcon(ImageLoader.load("jar:conf/image/act/mail_in_new.png"));
        oldMailIcon = new ImageIcon(ImageLoader.load("jar:conf/image/act/mail_in_old.png"));
        sentMailIcon = new ImageIcon(ImageLoader.load("jar:conf/image/act/mail_out.png"));
        newNoticeTextColor = new Color(-3092272);
        textColor = new Color(-7303024);
        selectedTextColor = new Color(-14671840);
        defaultBackgroundColor = new Color(537923600, true);
        rolloverBackgroundColor = new Color(-11513776);
        pressedBackgroundColor = new Color(-9408400);
        selectedBackgroundColor = new Color(-462480);
    }
}
