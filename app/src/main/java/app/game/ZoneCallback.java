package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * Adds a province to a zone or removes it, as its zone dialog says.
 */
class ZoneCallback implements ActionListener {

	final EditorMouseHandler handler;
	final ZoneDialog dialog;
	final Zone zone;
	final int provinceIndex;

	/**
	 * @param handler the editor's mouse handler
	 * @param dialog the dialog with the membership
	 * @param zone the zone
	 * @param provinceIndex the province
	 */
	ZoneCallback(EditorMouseHandler handler, ZoneDialog dialog, Zone zone, int provinceIndex) {
		this.handler = handler;
		this.dialog = dialog;
		this.zone = zone;
		this.provinceIndex = provinceIndex;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		List members = zone.getProvinceIndices();
		members.remove(Integer.valueOf(provinceIndex));
		if (dialog.member.isSelected()) {
			members.add(Integer.valueOf(provinceIndex));
		}
		handler.editor.mapPanel.repaint();
		dialog.dispose();
	}
}
