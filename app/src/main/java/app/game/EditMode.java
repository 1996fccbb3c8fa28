/*
 * Each editor mode carries a label looked up through Messages once, when the enum is first
 * initialised, so later locale changes do not reach these labels. toString returns that label, so
 * a drop-down holding the constants shows the text.
 */
package app.game;

/**
 * The edit modes of the map editor, as offered by its mode selector.
 */
enum EditMode {
	LAND_ADD(Messages.get("label.LandAdd[i18n]: Draw Province")),
	LAND_EDT(Messages.get("label.LandEdit[i18n]: Move Outline Point")),
	LAND_DEL(Messages.get("label.LandDelete[i18n]: Delete Province")),
	LAND_MOV(Messages.get("label.LandMove[i18n]: Move Centre")),
	LAND_NAM(Messages.get("label.LandName[i18n]: Name Province")),
	WATER_ADD(Messages.get("label.WaterAdd[i18n]: Add Water")),
	WATER_DEL(Messages.get("label.WaterDelete[i18n]: Delete Water")),
	CONNECT_ADD(Messages.get("label.ConnectAdd[i18n]: Connect")),
	CONNECT_DEL(Messages.get("label.ConnectDelete[i18n]: Disconnect")),
	BORDER_ADD(Messages.get("label.BorderAdd[i18n]: Add Border Point")),
	BORDER_DEL(Messages.get("label.BorderDelete[i18n]: Delete Border Point")),
	SCENARIO_EDT(Messages.get("label.ScenarioEdit[i18n]: Edit Scenario")),
	ZONE_EDT(Messages.get("label.ZoneEdit[i18n]: Edit Zone"));

	/** The shown name. */
	private final String label;

	EditMode(String label) {
		this.label = label;
	}

	/**
	 * Components that show plain objects use toString for display, so overriding it changes what
	 * the mode selector shows.
	 */
	@Override
	public String toString() {
		return label;
	}
}
