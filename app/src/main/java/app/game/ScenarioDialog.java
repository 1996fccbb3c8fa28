package app.game;

import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Edits a province in a scenario: owner, buildings, garrison, population and whether it is the
 * owner's capital.
 */
class ScenarioDialog extends EditorDialog {

	/** The owner: "none" first, then the players. */
	final JComboBox<String> owner = new JComboBox<>();
	final JCheckBox fortress = new JCheckBox(), temple = new JCheckBox(), harbor = new JCheckBox(),
			capital = new JCheckBox();
	final JSpinner garrison = number(), population = number(), maxPopulation = number();

	/**
	 * @param editor the owner
	 * @param players the player names
	 * @param hasCapital whether each player has a capital
	 */
	ScenarioDialog(MapEditor editor, List players, List hasCapital) {
		super(editor, Messages.get("title.ScenarioProvince[i18n]: Province in Scenario"));
		owner.addItem(Messages.get("label.NoOwner[i18n]: None"));
		for (int i = 0; i < players.size(); i++) {
			owner.addItem(((Boolean) hasCapital.get(i)).booleanValue()
					? Messages.get("label.PlayerWithCapital[i18n]: {0} (has a capital)", players.get(i))
					: (String) players.get(i));
		}
		field(Messages.get("label.Owner[i18n]: Owner"), owner);
		field(Messages.get("label.Capital[i18n]: Capital"), capital);
		field(Messages.get("label.Garrison[i18n]: Garrison"), garrison);
		field(Messages.get("label.Population[i18n]: Population"), population);
		field(Messages.get("label.MaxPopulation[i18n]: Maximum Population"), maxPopulation);
		field(Messages.get("label.Fortress[i18n]: Fortress"), fortress);
		field(Messages.get("label.Temple[i18n]: Temple"), temple);
		field(Messages.get("label.Harbor[i18n]: Harbour"), harbor);
	}

	private static JSpinner number() {
		return new JSpinner(new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 100));
	}

	/** @param owner the owning player, -1 for none */
	public void setOwner(int owner) {
		this.owner.setSelectedIndex(owner + 1);
	}

	/** @param fortress whether the province has a fortress */
	public void setFortress(boolean fortress) {
		this.fortress.setSelected(fortress);
	}

	/** @param temple whether the province has a temple */
	public void setTemple(boolean temple) {
		this.temple.setSelected(temple);
	}

	/** @param harbor whether the province has a harbour */
	public void setHarbor(boolean harbor) {
		this.harbor.setSelected(harbor);
	}

	/** @param garrison the garrison */
	public void setGarrison(int garrison) {
		this.garrison.setValue(Integer.valueOf(garrison));
	}

	/** @param population the population */
	public void setPopulation(int population) {
		this.population.setValue(Integer.valueOf(population));
	}

	/** @param maxPopulation the maximum population */
	public void setMaxPopulation(int maxPopulation) {
		this.maxPopulation.setValue(Integer.valueOf(maxPopulation));
	}

	/** @param capital whether the province is its owner's capital */
	public void setCapital(boolean capital) {
		this.capital.setSelected(capital);
	}
}
