package app.game;

import javax.swing.JCheckBox;

/**
 * Asks whether a province belongs to the selected zone.
 */
class ZoneDialog extends EditorDialog {

	/** The membership box. */
	final JCheckBox member = new JCheckBox();

	/** @param editor the owner */
	ZoneDialog(MapEditor editor) {
		super(editor, Messages.get("title.Zone[i18n]: Zone"));
		field(Messages.get("label.InZone[i18n]: In this zone"), member);
	}

	/** @param member whether the province is a member */
	public void setMember(boolean member) {
		this.member.setSelected(member);
	}
}
