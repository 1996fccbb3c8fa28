package app.game;

import javax.swing.JTextField;

/**
 * Asks for the name of a province.
 */
class NameDialog extends EditorDialog {

	/** The name entry. */
	final JTextField name = new JTextField(20);

	/** @param editor the owner */
	NameDialog(MapEditor editor) {
		super(editor, Messages.get("title.ProvinceName[i18n]: Province Name"));
		field(Messages.get("label.Name[i18n]: Name"), name);
	}

	/** @param name the name shown for editing */
	public void setProvinceName(String name) {
		this.name.setText(name);
	}
}
