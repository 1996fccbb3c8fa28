package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Renames a province from its name dialog and refreshes the province list.
 */
class NameCallback implements ActionListener {

	final EditorMouseHandler handler;
	final int provinceIndex;
	final NameDialog dialog;

	/**
	 * @param handler the editor's mouse handler
	 * @param provinceIndex the province to rename
	 * @param dialog the dialog with the new name
	 */
	NameCallback(EditorMouseHandler handler, int provinceIndex, NameDialog dialog) {
		this.handler = handler;
		this.provinceIndex = provinceIndex;
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		StringList names = handler.editor.getMapModel().getRegions().getNames();
		names.set(provinceIndex, dialog.name.getText());
		MapEditor.refreshProvinces(handler.editor, names);
		handler.editor.mapPanel.repaint();
		dialog.dispose();
	}
}
