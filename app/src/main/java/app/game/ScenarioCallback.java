package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * Stores the values of a scenario dialog for its province.
 */
class ScenarioCallback implements ActionListener {

	final EditorMouseHandler handler;
	final int owner;
	final Scenario scenario;
	final int provinceIndex;
	final ScenarioDialog dialog;

	/**
	 * @param handler the editor's mouse handler
	 * @param owner the owner before the edit, -1 for none
	 * @param scenario the scenario
	 * @param provinceIndex the province
	 * @param dialog the dialog with the new values
	 */
	ScenarioCallback(EditorMouseHandler handler, int owner, Scenario scenario, int provinceIndex,
			ScenarioDialog dialog) {
		this.handler = handler;
		this.owner = owner;
		this.scenario = scenario;
		this.provinceIndex = provinceIndex;
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		int chosen = dialog.owner.getSelectedIndex() - 1;
		scenario.getOwners().set(provinceIndex, Integer.valueOf(chosen));
		scenario.getFortressFlags().set(provinceIndex, Boolean.valueOf(dialog.fortress.isSelected()));
		scenario.getTempleFlags().set(provinceIndex, Boolean.valueOf(dialog.temple.isSelected()));
		scenario.getHarborFlags().set(provinceIndex, Boolean.valueOf(dialog.harbor.isSelected()));
		scenario.getGarrisons().set(provinceIndex, dialog.garrison.getValue());
		scenario.getPopulations().set(provinceIndex, dialog.population.getValue());
		scenario.getMaxPopulations().set(provinceIndex, dialog.maxPopulation.getValue());
		// The old owner loses this capital, and the chosen owner gets it while the box is checked.
		List capitals = scenario.getCapitals();
		if ((owner >= 0) && (((Integer) capitals.get(owner)).intValue() == provinceIndex)) {
			capitals.set(owner, Integer.valueOf(-1));
		}
		if ((chosen >= 0) && dialog.capital.isSelected()) {
			capitals.set(chosen, Integer.valueOf(provinceIndex));
		}
		handler.editor.mapPanel.repaint();
		dialog.dispose();
	}
}
