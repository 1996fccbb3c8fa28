package app.game;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A player's panel: the button of the player's clan opens the ClanDialog.
 */
public class Player extends JPanel {

    Clan clan;
    final IntListener indexListener = new IntListenerAdapter(this);

    public Player(Clan clan) {
        super(new FlowLayout(FlowLayout.LEFT));
        this.clan = clan;
        JButton clanButton = new JButton(clan.getName());
        clanButton.addActionListener(new ClanActionListener(this));
        add(clanButton);
    }
}
