/*
 * Drives a MapEditor on the Swing event thread and checks the MapModel it edits. Each helper
 * selects an edit mode in the editor's mode box, then sends a click or drag straight to the map
 * panel's tool, giving map coordinates plus the province and water indices the click hits, -1 for
 * none. Tests read the results back from the model's regions, shapes, scenarios and zones and from
 * the editor's province list. Dialog modes go through dialog and ok, which find the window the
 * click opened and press its ok button. Each test gets a new model and editor, disposed
 * afterwards.
 */
package app.game;

import static app.game.EditMode.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fentador.desktop.view.look.Option;

import java.awt.Window;
import java.io.File;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Edits a map through the editor's mouse handler, on an editor built as {@code main} builds it.
 */
class MapEditorTest {

	/**
	 * Set on the event thread in open and disposed in close.
	 */
	MapEditor editor;
	MapModel model;

	@BeforeEach
	void open() throws Exception {
		// The model that loading no file gives; the tests rely on it having a first scenario and a
		// first zone.
		model = MapEditor.load(null);
		// The editor is a Swing window, so it is built on the event thread; invokeAndWait makes
		// open return only once the field is set.
		SwingUtilities.invokeAndWait(() -> editor = new MapEditor(model, null));
	}

	@AfterEach
	void close() throws Exception {
		SwingUtilities.invokeAndWait(editor::dispose);
	}

	/**
	 * The mode is selected before the click in the same event-thread task, so the tool handles the
	 * click for that mode.
	 */
	void click(EditMode mode, int x, int y, int province, int water) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			editor.modes.setSelectedItem(mode);
			editor.mapPanel.tool.handleClick(x, y, province, water);
		});
	}

	void drag(int x, int y) throws Exception {
		// A drag carries no hit target, so both indices are -1; what it moves depends on what the
		// current mode has grabbed or left pending.
		SwingUtilities.invokeAndWait(() -> editor.mapPanel.tool.handleDrag(x, y, -1, -1));
	}

	/** Draws a province: a square of 100 at (x, y), closed by a click near its first corner. */
	void square(int x, int y) throws Exception {
		// The fifth click, at (x + 2, y + 1), lies next to the first corner and closes the
		// outline; the province's centre comes out at (x + 50, y + 50), 150 for a square at 100.
		for (int[] p : new int[][] { { x, y }, { x + 100, y }, { x + 100, y + 100 }, { x, y + 100 }, { x + 2, y + 1 } })
			click(LAND_ADD, p[0], p[1], -1, -1);
	}

	/** Clicks in a dialog's mode and returns the dialog once it shows. */
	<T extends EditorDialog> T dialog(EditMode mode, int province) throws Exception {
		// invokeLater, not invokeAndWait, so the test thread stays free to poll for the dialog
		// while the click is still being handled.
		SwingUtilities.invokeLater(() -> {
			editor.modes.setSelectedItem(mode);
			editor.mapPanel.tool.handleClick(0, 0, province, -1);
		});
		// Polls every 20 ms, with no time limit, until one of the editor's owned windows shows,
		// and returns it unchecked as T.
		while (true) {
			for (Window window : editor.getOwnedWindows())
				if (window.isShowing())
					return (T) window;
			Thread.sleep(20);
		}
	}

	/**
	 * Fills the fields and presses ok in one event-thread task, so the model changes are done when
	 * this returns.
	 */
	void ok(EditorDialog dialog, Runnable fill) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			fill.run();
			dialog.ok.doClick();
		});
	}

	/**
	 * The model's lists are untyped, hence the casts in these accessors.
	 */
	Province province(int i) {
		return (Province) model.getRegions().getProvinces().get(i);
	}

	WaterNode water(int i) {
		return (WaterNode) model.getRegions().getWaterNodes().get(i);
	}

	MapPoint point(List list, int i) {
		return (MapPoint) list.get(i);
	}

	Scenario scenario() {
		return (Scenario) model.getScenarios().get(0);
	}

	/** Connects province 0 to 1 and to water 0, and water 0 to water 1. */
	void connect() throws Exception {
		square(0, 0);
		square(200, 0);
		click(WATER_ADD, 400, 0, -1, -1);
		click(WATER_ADD, 500, 0, -1, -1);
		// Each row is one connection made by two clicks, the (province, water) pair of the first
		// end and then of the second; the rows link province 0 to 1, province 0 to water 0 and
		// water 0 to water 1.
		int[][] links = { { 0, -1, 1, -1 }, { 0, -1, -1, 0 }, { -1, 0, -1, 1 } };
		for (int[] link : links) {
			click(CONNECT_ADD, 0, 0, link[0], link[1]);
			click(CONNECT_ADD, 0, 0, link[2], link[3]);
		}
	}

	@Test
	void landAddClosesAnOutlineIntoAProvince() throws Exception {
		square(100, 100);
		// Closing the outline adds one entry to each parallel list in regions, shapes and the
		// scenario, and the asserts pin the defaults a new province gets.
		assertEquals(150, point(model.getShapes().getCenters(), 0).x);
		assertEquals(List.of(""), model.getRegions().getNames());
		assertEquals(List.of(-1), scenario().getOwners());
		assertEquals(List.of(500), scenario().getGarrisons());
		assertEquals(List.of(25000), scenario().getPopulations());
		assertEquals(List.of(50000), scenario().getMaxPopulations());
		assertEquals(1, editor.provinces.size());
		// A tiny outline stays open, and a drag moves its rubber-band point.
		click(LAND_ADD, 0, 0, -1, -1);
		click(LAND_ADD, 2, 0, -1, -1);
		click(LAND_ADD, 1, 1, -1, -1);
		drag(30, 40);
		assertEquals(1, model.getShapes().getOutlines().size());
		// The three clicks put points 0 to 2 in the pending line, so the rubber-band point the
		// drag moved is index 3.
		assertEquals(30, point(editor.mapPanel.getPendingLine(), 3).x);
	}

	@Test
	void landEditGrabsDragsAndDropsAVertex() throws Exception {
		square(100, 100);
		// The click at (190, 110) lies near vertex 1 at (200, 100) and grabs it; the drag and the
		// click at (170, 130) place it there, and after the click far from the shape start is back
		// at -1.
		click(LAND_EDT, 190, 110, -1, -1);
		drag(180, 120);
		click(LAND_EDT, 170, 130, -1, -1);
		click(LAND_EDT, 500, 500, -1, -1);
		MapPoint vertex = point((Polyline) model.getShapes().getOutlines().get(0), 1);
		assertEquals(170, vertex.x);
		assertEquals(130, vertex.y);
		assertEquals(-1, editor.start);
	}

	@Test
	void landMoveGrabsDragsAndDropsACentre() throws Exception {
		square(100, 100);
		// The click near the centre (150, 150) grabs it and the drag already moves it; the next
		// click moves it again, to (180, 190), and lets it go.
		click(LAND_MOV, 160, 160, -1, -1);
		drag(170, 170);
		assertEquals(170, point(model.getShapes().getCenters(), 0).x);
		click(LAND_MOV, 180, 190, -1, -1);
		assertEquals(190, point(model.getShapes().getCenters(), 0).y);
		assertEquals(-1, editor.start);
	}

	@Test
	void landDeleteRemovesTheProvinceWithItsLinks() throws Exception {
		connect();
		// After connect, deleting province 0 leaves province 1 alone in every list, and its
		// neighbour link to the deleted province goes too.
		click(LAND_DEL, 0, 0, 0, -1);
		assertEquals(1, model.getRegions().getProvinces().size());
		assertEquals(1, model.getRegions().getNames().size());
		assertEquals(1, model.getShapes().getOutlines().size());
		assertEquals(1, scenario().getOwners().size());
		assertTrue(province(0).getNeighbors().isEmpty());
		assertEquals(1, editor.provinces.size());
	}

	@Test
	void landDeleteReKeysLaterBordersAndCapitals() throws Exception {
		square(0, 0);
		square(200, 0);
		square(0, 200);
		for (int[] pair : new int[][] { { 0, 1 }, { 0, 2 } }) {
			click(CONNECT_ADD, 0, 0, pair[0], -1);
			click(CONNECT_ADD, 0, 0, pair[1], -1);
		}
		// Centres are (50, 50) and (50, 250), so the click at (50, 150) on the midpoint selects
		// the 0-2 connection and the next click adds a point to its border.
		click(BORDER_ADD, 50, 150, -1, -1);
		click(BORDER_ADD, 60, 150, -1, -1);
		Border border = model.getShapes().getBorder(0, 2);
		scenario().getCapitals().set(0, 1);
		scenario().getCapitals().set(1, 2);
		((Zone) model.getZones().get(0)).getProvinceIndices().add(1);
		((Zone) model.getZones().get(0)).getProvinceIndices().add(2);
		// Deleting province 1 shifts province 2 down to 1: the 0-2 border becomes the 0-1 border,
		// owner 0's capital (province 1) becomes -1, owner 1's capital 2 becomes 1, and the zone's
		// [1, 2] becomes [1].
		click(LAND_DEL, 0, 0, 1, -1);
		assertSame(border, model.getShapes().getBorder(0, 1));
		assertNull(model.getShapes().getBorder(0, 2));
		assertEquals(List.of(-1, 1), scenario().getCapitals());
		assertEquals(List.of(1), ((Zone) model.getZones().get(0)).getProvinceIndices());
	}

	@Test
	void landNameRenamesTheProvince() throws Exception {
		square(100, 100);
		NameDialog dialog = dialog(LAND_NAM, 0);
		ok(dialog, () -> dialog.name.setText("North"));
		assertEquals("North", model.getRegions().getNames().getName(0));
		// The rename also refreshes the editor's province list.
		assertTrue(editor.provinces.get(0).contains("North"));
	}

	@Test
	void waterAddPlacesANode() throws Exception {
		click(WATER_ADD, 300, 310, -1, -1);
		assertEquals(1, model.getRegions().getWaterNodes().size());
		assertEquals(310, point(model.getShapes().getWaterPoints(), 0).y);
	}

	@Test
	void waterDeleteRemovesTheNodeAndItsLinks() throws Exception {
		connect();
		// Deleting water 0 leaves the old water 1 at index 0 with no neighbours, and province 0
		// loses its only water link.
		click(WATER_DEL, 0, 0, -1, 0);
		assertEquals(1, model.getShapes().getWaterPoints().size());
		assertTrue(water(0).getNeighbors().isEmpty());
		assertTrue(province(0).getWaterNodes().isEmpty());
	}

	@Test
	void connectAddLinksBothSides() throws Exception {
		connect();
		assertEquals(List.of(province(1)), province(0).getNeighbors());
		assertEquals(List.of(province(0)), province(1).getNeighbors());
		assertEquals(List.of(water(0)), province(0).getWaterNodes());
		assertEquals(List.of(water(0)), water(1).getNeighbors());
		// A finished connection leaves no pending line drawn.
		assertTrue(editor.mapPanel.getPendingLine().isEmpty());
	}

	@Test
	void connectDeleteUnlinksAProvinceOrAWaterNode() throws Exception {
		connect();
		// One click on province 0 removes both of its links, to province 1 and to water 0; the
		// click on water 1 then removes its link to water 0.
		click(CONNECT_DEL, 0, 0, 0, -1);
		assertTrue(province(1).getNeighbors().isEmpty());
		assertTrue(province(0).getWaterNodes().isEmpty());
		click(CONNECT_DEL, 0, 0, -1, 1);
		assertTrue(water(0).getNeighbors().isEmpty());
	}

	@Test
	void borderAddSelectsAConnectionAndAddsPoints() throws Exception {
		connect();
		// (150, 52) lies near (150, 50), the midpoint between centres (50, 50) and (250, 50), so
		// it selects the 0-1 connection; the next two clicks add points to its border.
		click(BORDER_ADD, 150, 52, -1, -1);
		assertEquals(List.of(0, 1), editor.mapPanel.getSelectedBorder());
		click(BORDER_ADD, 150, 0, -1, -1);
		click(BORDER_ADD, 150, 100, -1, -1);
		// The border is found with the indices in either order, as the next test looks it up as
		// (0, 1).
		assertEquals(2, model.getShapes().getBorder(1, 0).getPoints().size());
	}

	@Test
	void borderDeleteRemovesTheNearestPointThenTheBorder() throws Exception {
		// Starts from the previous test's state: the 0-1 border holding (150, 0) and (150, 100).
		borderAddSelectsAConnectionAndAddsPoints();
		// The click near the midpoint removes no point; (150, 90) then removes the nearer point
		// (150, 100), so (150, 0) remains, and the further click removes that last point and with
		// it the border.
		click(BORDER_DEL, 150, 52, -1, -1);
		click(BORDER_DEL, 150, 90, -1, -1);
		assertEquals(0, point(model.getShapes().getBorder(0, 1).getPoints(), 0).y);
		click(BORDER_DEL, 150, 90, -1, -1);
		assertNull(model.getShapes().getBorder(0, 1));
	}

	@Test
	void scenarioEditSetsTheProvinceAndMovesCapitals() throws Exception {
		square(100, 100);
		ScenarioDialog dialog = dialog(SCENARIO_EDT, 0);
		// The dialog opens with the province's current garrison, the default 500.
		assertEquals(500, dialog.garrison.getValue());
		ok(dialog, () -> {
			dialog.setOwner(1);
			dialog.setCapital(true);
			dialog.setGarrison(900);
			dialog.setTemple(true);
		});
		assertEquals(List.of(1), scenario().getOwners());
		assertEquals(List.of(900), scenario().getGarrisons());
		assertEquals(List.of(true), scenario().getTempleFlags());
		// Capitals are indexed by owner: owner 1's capital is province 0 and owner 0 has none.
		assertEquals(List.of(-1, 0), scenario().getCapitals());
		ScenarioDialog again = dialog(SCENARIO_EDT, 0);
		assertTrue(again.capital.isSelected());
		ok(again, () -> again.setOwner(0));
		// Changing the owner while the capital box stays ticked moves the capital from owner 1's
		// entry to owner 0's.
		assertEquals(List.of(0, -1), scenario().getCapitals());
	}

	@Test
	void zoneEditAddsAndRemovesTheProvince() throws Exception {
		square(100, 100);
		ZoneDialog dialog = dialog(ZONE_EDT, 0);
		ok(dialog, () -> dialog.setMember(true));
		List members = ((Zone) model.getZones().get(0)).getProvinceIndices();
		assertEquals(List.of(0), members);
		ZoneDialog again = dialog(ZONE_EDT, 0);
		assertTrue(again.member.isSelected());
		ok(again, () -> again.setMember(false));
		// The list fetched before the second dialog is now empty, so the zone's list is edited in
		// place.
		assertTrue(members.isEmpty());
	}

	@Test
	void resizeLaysOutTheParts() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			editor.setVisible(true);
			editor.setSize(800, 600);
		});
		// The layout may land after the resize call returns, so this polls up to 100 times at 20
		// ms for the map panel to reach the content width less 208.
		for (int i = 0; (i < 100) && (editor.mapPanel.getWidth() != editor.getContentPane().getWidth() - 208); i++)
			Thread.sleep(20);
		assertEquals(editor.getContentPane().getWidth() - 208, editor.mapPanel.getWidth());
	}

	@Test
	void closePromptCancelsClosesOrSaves(@TempDir File folder) throws Exception {
		square(100, 100);
		// The save target is in the temp folder, so the prompt can write it.
		editor.file = new File(folder, "map.dat");
		OptionSelectListener prompt = new OptionSelectListener(editor);
		SwingUtilities.invokeAndWait(() -> {
			editor.setVisible(true);
			// Option 3 leaves the editor showing.
			prompt.onOptionSelected(Option.OPTION_3);
		});
		assertTrue(editor.isShowing());
		// Option 2 disposes the editor without writing the file.
		SwingUtilities.invokeAndWait(() -> prompt.onOptionSelected(Option.OPTION_2));
		assertFalse(editor.isDisplayable() || editor.file.exists());
		SwingUtilities.invokeAndWait(() -> prompt.onOptionSelected(Option.OPTION_1));
		// Reloading the file gives the one drawn province, so option 1 saved the model even though
		// option 2 had already disposed the editor.
		assertEquals(1, MapEditor.load(editor.file).getRegions().getProvinces().size());
	}
}
