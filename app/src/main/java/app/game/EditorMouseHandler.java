/*
 * Applies each editor click or drag to the map model according to the editor's current edit mode.
 * Provinces live in several parallel lists indexed by province position: names, provinces,
 * centers, outlines, and the per-scenario owner, garrison, flag and population lists. Adding or
 * deleting a province therefore has to touch every one of these lists together. A multi-click
 * gesture is carried between events through the editor's shared start and node fields and the map
 * panel's pending line, and handleDrag moves whatever a prior click grabbed. Most branches finish
 * with a repaint of the map panel, and the name, scenario and zone branches hand the change to a
 * dialog callback.
 */
package app.game;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Handles mouse click and drag events in the map editor.
 * Implements all editing operations: add/edit/delete/move
 * land polygons, connections, water bodies, borders, province names,
 * scenario properties, and zone membership.
 *
 * <p>On a map click the handler determines the edit mode from
 * {@link MapEditor#getEditMode()} and performs the appropriate model
 * mutation, updates the provinces list, and repaints.</p>
 */
class EditorMouseHandler implements MouseTool {

	/** Parent editor; used for model access and repaint. */
	final MapEditor editor;

	/**
	 * Creates a mouse handler for the given editor.
	 * @param editor the parent editor
	 */
	EditorMouseHandler(MapEditor editor) {
		this.editor = editor;
	}

	/**
	 * Handles a mouse button click at the given map position.
	 * Performs the action corresponding to the current edit mode
	 * (adding/editing/deleting polygons, connections, water, etc.).
	 *
	 * @param x mouse x-coordinate
	 * @param y mouse y-coordinate
	 * @param provinceIndex province index at the click position, or -1 if none
	 * @param waterIndex water node index at the click position, or -1 if none
	 */
	public void handleClick(int x, int y, int provinceIndex, int waterIndex) {
		MapModel model = this.editor.getMapModel();
		// Without a loaded model, clicks do nothing.
		if (model != null) {
			MapRegions regions = model.getRegions();
			MapShapes shapes = model.getShapes();
			EditMode mode = this.editor.getEditMode();
			if (mode == EditMode.LAND_ADD) {
				// The pending line is the outline being drawn: every point but the last is fixed,
				// and the last is a floating point that follows the cursor through handleDrag.
				Polyline pending = this.editor.mapPanel.getPendingLine();
				MapPoint point = new MapPoint(x, y);
				// The first click adds the same point twice, once as the fixed start and once as
				// the floating end.
				if (pending.size() == 0) {
					pending.add(point);
					pending.add(point);
				} else if ((point.distance((MapPoint) pending.get(0)) < 4)
						&& !(pending.getArea() < 50.0)) {
					// Clicking near the first point closes the outline and adds a new province.
					pending.remove(pending.size() - 1);
					// A new province gets empty neighbor and water lists, an empty name, its
					// outline and the outline's center, all appended at the same new index. The
					// outline is copied before the pending line is cleared.
					Province province = new Province();
					province.setNeighbors(new ProvinceList());
					province.setWaterNodes(new WaterNodeList());
					regions.getNames().addName("");
					regions.getProvinces().add(province);
					shapes.getCenters().add(pending.getCenter());
					shapes.getOutlines().add(new Polyline(pending));
					// Every scenario gets matching defaults for the new province: no owner (-1),
					// garrison 500, no fortress, temple or harbor, population 25000 and maximum
					// 50000. This keeps each list the same length as the province list.
					ScenarioList scenarios = model.getScenarios();
					for (int i = 0; i < scenarios.size(); i++) {
						Scenario scenario = (Scenario) scenarios.get(i);
						scenario.getOwners().add(Integer.valueOf(-1));
						scenario.getGarrisons().add(Integer.valueOf(500));
						scenario.getFortressFlags().add(Boolean.valueOf(false));
						scenario.getTempleFlags().add(Boolean.valueOf(false));
						scenario.getHarborFlags().add(Boolean.valueOf(false));
						scenario.getPopulations().add(Integer.valueOf(25000));
						scenario.getMaxPopulations().add(Integer.valueOf(50000));
					}
					MapEditor.refreshProvinces(this.editor, regions.getNames());
					pending.clear();
				} else {
					// Any other click fixes the floating point where it was clicked and starts a
					// new floating point.
					pending.set(pending.size() - 1, point);
					pending.add(point);
				}
				this.editor.mapPanel.repaint();
			} else if (mode == EditMode.LAND_EDT) {
				MapPoint point = new MapPoint(x, y);
				// start holds the outline index and node the vertex index of a grabbed vertex, and
				// -1 means nothing is grabbed. A click while a vertex is grabbed drops it at the
				// click point.
				if (this.editor.start >= 0) {
					Polyline outline = (Polyline) shapes.getOutlines().get(this.editor.start);
					outline.set(this.editor.node, point);
					this.editor.start = -1;
				} else {
					// Finds the vertex nearest the click across all outlines. The strict
					// comparison keeps the first one found on ties.
					int nearest = Integer.MAX_VALUE;
					for (int k = 0; k < shapes.getOutlines().size(); k++) {
						Polyline outline = (Polyline) shapes.getOutlines().get(k);
						for (int m = 0; m < outline.size(); m++) {
							if (point.distance((MapPoint) outline.get(m)) < nearest) {
								this.editor.start = k;
								this.editor.node = m;
								nearest = point.distance((MapPoint) outline.get(m));
							}
						}
					}
					// The vertex is grabbed only if it lies closer than 80. It moves to the click
					// point and stays grabbed so a drag can keep moving it.
					if (nearest < 80) {
						Polyline outline = (Polyline) shapes.getOutlines().get(this.editor.start);
						outline.set(this.editor.node, point);
					} else {
						this.editor.start = -1;
					}
				}
				this.editor.mapPanel.repaint();
			} else if (mode == EditMode.LAND_DEL) {
				if (provinceIndex >= 0) {
					Province removed = (Province) regions.getProvinces().get(provinceIndex);
					// First unlinks the province from each neighbor and removes their shared
					// border, while the province indices still match the border keys.
					for (Province neighbor : (Iterable<Province>) removed.getNeighbors()) {
						neighbor.getNeighbors().remove(removed);
						shapes.removeBorder(provinceIndex, regions.getProvinces().indexOf(neighbor));
					}
					ProvinceList provinces = regions.getProvinces();
					// Borders of provinces after the deleted one are keyed by indices that shift
					// down by one. They are taken out and collected under their new indices, then
					// stored back once the loop is done, so that stored borders are not
					// overwritten mid-loop.
					Map shifted = new HashMap();
					// Example with the province at index 2 deleted: a border between 5 and 7 is
					// removed and collected as 4 and 6 under the key 4*1000000+6 = 4000006.
					for (int n = provinceIndex + 1; n < provinces.size(); n++) {
						for (Province neighbor : (Iterable<Province>) ((Province) provinces.get(n)).getNeighbors()) {
							int other = provinces.indexOf(neighbor);
							Border border = shapes.getBorder(n, other);
							if (border != null) {
								shapes.removeBorder(n, other);
								if (other > provinceIndex) {
									other--;
								}
								// The key packs both shifted province indices into one number.
								shifted.put(Long.valueOf((n - 1) * 1000000L + other), border);
							}
						}
					}
					// Decoding the example key 4000006 gives first = 6 (the remainder) and second
					// = 4 (the quotient).
					for (Map.Entry entry : (Set<Map.Entry>) shifted.entrySet()) {
						int first = (int) (((Long) entry.getKey()).longValue() % 1000000L);
						int second = (int) (((Long) entry.getKey()).longValue() / 1000000L);
						shapes.setBorder(first, second, (Border) entry.getValue());
					}
					// The same index is removed from every parallel list so that the lists stay
					// aligned after the deletion.
					regions.getNames().removeName(provinceIndex);
					regions.getProvinces().remove(provinceIndex);
					shapes.getCenters().remove(provinceIndex);
					shapes.getOutlines().remove(provinceIndex);
					ScenarioList scenarios = model.getScenarios();
					for (int i = 0; i < scenarios.size(); i++) {
						Scenario scenario = (Scenario) scenarios.get(i);
						scenario.getOwners().remove(provinceIndex);
						scenario.getGarrisons().remove(provinceIndex);
						scenario.getFortressFlags().remove(provinceIndex);
						scenario.getTempleFlags().remove(provinceIndex);
						scenario.getHarborFlags().remove(provinceIndex);
						scenario.getPopulations().remove(provinceIndex);
						scenario.getMaxPopulations().remove(provinceIndex);
						List capitals = scenario.getCapitals();
						// A capital on the removed province becomes -1 (none), later ones are decremented.
						// Entries of -1 are left as they are.
						for (int k = 0; k < capitals.size(); k++)
							if (((Integer) capitals.get(k)).intValue() >= provinceIndex)
								capitals.set(k, Integer.valueOf(((Integer) capitals.get(k)).intValue() == provinceIndex ? -1
										: ((Integer) capitals.get(k)).intValue() - 1));
					}
					ZoneList zones = model.getZones();
					for (int i = 0; i < zones.size(); i++) {
						Zone zone = (Zone) zones.get(i);
						// Integer.valueOf makes this remove(Object), which deletes the member with
						// that value, not the entry at that position. Later members are decremented.
						if (zone.getProvinceIndices().contains(Integer.valueOf(provinceIndex)))
							zone.getProvinceIndices().remove(Integer.valueOf(provinceIndex));
						List members = zone.getProvinceIndices();
						for (int k = 0; k < members.size(); k++)
							if (((Integer) members.get(k)).intValue() > provinceIndex)
								members.set(k, Integer.valueOf(((Integer) members.get(k)).intValue() - 1));
					}
					MapEditor.refreshProvinces(this.editor, regions.getNames());
					this.editor.mapPanel.repaint();
				}
			} else if (mode == EditMode.LAND_MOV) {
				MapPoint point = new MapPoint(x, y);
				// Same grab-and-drop scheme as outline editing, but on province centers, with
				// start holding the center index.
				if (this.editor.start >= 0) {
					shapes.getCenters().set(this.editor.start, point);
					this.editor.start = -1;
				} else {
					List centers = shapes.getCenters();
					int nearest = Integer.MAX_VALUE;
					for (int i = 0; i < centers.size(); i++)
						if (point.distance((MapPoint) centers.get(i)) < nearest) {
							this.editor.start = i;
							nearest = point.distance((MapPoint) centers.get(i));
						}
					if (nearest < 80)
						shapes.getCenters().set(this.editor.start, point);
					else {
						this.editor.start = -1;
					}
				}
				this.editor.mapPanel.repaint();
			} else if (mode == EditMode.LAND_NAM) {
				if (provinceIndex >= 0) {
					// The dialog opens with the current name, and the callback gets the province
					// index to apply the change.
					NameDialog nameDialog = new NameDialog(this.editor);
					nameDialog.setProvinceName(regions.getNames().getName(provinceIndex));
					nameDialog.setCallback(new NameCallback(this, provinceIndex, nameDialog));
					nameDialog.setVisible(true);
				}
			} else if (mode == EditMode.WATER_ADD) {
				// A new water node starts with no neighbors, and its point is appended at the same
				// index as the node.
				WaterNode waterNode = new WaterNode();
				waterNode.setNeighbors(new WaterNodeList());
				regions.getWaterNodes().add(waterNode);
				shapes.getWaterPoints().add(new MapPoint(x, y));
				this.editor.mapPanel.repaint();
			} else if (mode == EditMode.WATER_DEL) {
				if (waterIndex >= 0) {
					// The node is read before removal so that its back-links in neighbor nodes and
					// in province water lists can still be found and deleted.
					WaterNode removed = (WaterNode) regions.getWaterNodes().get(waterIndex);
					for (WaterNode neighbor : (Iterable<WaterNode>) removed.getNeighbors()) {
						neighbor.getNeighbors().remove(removed);
					}
					regions.getWaterNodes().remove(waterIndex);
					shapes.getWaterPoints().remove(waterIndex);
					for (Province province : (Iterable<Province>) regions.getProvinces()) {
						if (province.getWaterNodes().contains(removed)) {
							province.getWaterNodes().remove(removed);
						}
					}
					this.editor.mapPanel.repaint();
				}
			} else if (mode == EditMode.CONNECT_ADD) {
				Polyline pending = this.editor.mapPanel.getPendingLine();
				// The first click on a province or water node starts a line from its center to a
				// floating end point. A click on empty space starts nothing.
				if (pending.size() == 0) {
					if (provinceIndex >= 0) {
						// A negative start marks a province as the origin of the connection.
						this.editor.start = (-provinceIndex - 1);
						pending.add(((Polyline) shapes.getOutlines().get(provinceIndex)).getCenter());
						pending.add(new MapPoint(x, y));
					} else if (waterIndex >= 0) {
						this.editor.start = waterIndex;
						pending.add((MapPoint) shapes.getWaterPoints().get(waterIndex));
						pending.add(new MapPoint(x, y));
					}
				} else {
					// A start of zero or more means the origin is a water node. A negative start
					// decodes back to a province, for example -4 to index 3 at the province
					// branch.
					if (this.editor.start >= 0) {
						WaterNode origin = (WaterNode) regions.getWaterNodes().get(this.editor.start);
						// Province-to-water links are stored only in the province's water node
						// list.
						if (provinceIndex >= 0) {
							Province province = (Province) regions.getProvinces().get(provinceIndex);
							if (!province.getWaterNodes().contains(origin)) {
								province.getWaterNodes().add(origin);
							}
						} else if (waterIndex >= 0) {
							WaterNode target = (WaterNode) regions.getWaterNodes().get(waterIndex);
							// Links between two nodes of the same kind are added in both
							// directions, skipping self-links and links that already exist.
							if (origin != target) {
								if (!origin.getNeighbors().contains(target)) {
									origin.getNeighbors().add(target);
								}
								if (!target.getNeighbors().contains(origin)) {
									target.getNeighbors().add(origin);
								}
							}
						}
					} else {
						Province origin = (Province) regions.getProvinces().get(-this.editor.start - 1);
						if (provinceIndex >= 0) {
							Province target = (Province) regions.getProvinces().get(provinceIndex);
							if (origin != target) {
								if (!origin.getNeighbors().contains(target)) {
									origin.getNeighbors().add(target);
								}
								if (!target.getNeighbors().contains(origin)) {
									target.getNeighbors().add(origin);
								}
							}
						} else if (waterIndex >= 0) {
							WaterNode target = (WaterNode) regions.getWaterNodes().get(waterIndex);
							if (!origin.getWaterNodes().contains(target)) {
								origin.getWaterNodes().add(target);
							}
						}
					}
					// Any second click ends the line, even on empty space, where no link is made.
					pending.clear();
				}
				this.editor.mapPanel.repaint();
			} else if (mode == EditMode.CONNECT_DEL) {
				// When both indices are set, the water node takes precedence. All links of the
				// clicked item are removed on both sides.
				if (waterIndex >= 0) {
					WaterNode waterNode = (WaterNode) regions.getWaterNodes().get(waterIndex);
					WaterNodeList neighbors = waterNode.getNeighbors();
					for (WaterNode neighbor : (Iterable<WaterNode>) neighbors) {
						neighbor.getNeighbors().remove(waterNode);
					}
					neighbors.clear();
				} else if (provinceIndex >= 0) {
					Province province = (Province) regions.getProvinces().get(provinceIndex);
					ProvinceList neighbors = province.getNeighbors();
					for (Province neighbor : (Iterable<Province>) neighbors) {
						neighbor.getNeighbors().remove(province);
						// indexOf finds the neighbor's index for the border key. The province list
						// itself is not changed in this branch.
						shapes.removeBorder(provinceIndex, regions.getProvinces().indexOf(neighbor));
					}
					neighbors.clear();
					province.getWaterNodes().clear();
				}
				this.editor.mapPanel.repaint();
			} else if ((mode == EditMode.BORDER_ADD) || (mode == EditMode.BORDER_DEL)) {
				ProvinceList provinces = regions.getProvinces();
				List outlines = shapes.getOutlines();
				// A click within 4 of the line between two linked provinces' outline centers
				// selects that pair and returns. Each link is seen from both ends, so both
				// orderings are checked.
				for (int i = 0; i < provinces.size(); i++) {
					for (Province neighbor : (Iterable<Province>) ((Province) provinces.get(i)).getNeighbors()) {
						// Select the border whose connection line lies under the click.
						if (((Polyline) outlines.get(i)).getCenter()
								.segmentTo(((Polyline) outlines.get(provinces.indexOf(neighbor))).getCenter())
								.distanceFrom(x, y) <= 4) {
							List selected = this.editor.mapPanel.getSelectedBorder();
							// A line that is already selected is skipped, so a further click on it
							// falls through to the add or delete of a border point below.
							if ((selected.contains(i))
									&& (selected.contains(provinces.indexOf(neighbor)))) {
								continue;
							}
							List pair = new ArrayList();
							pair.add(Integer.valueOf(i));
							pair.add(Integer.valueOf(provinces.indexOf(neighbor)));
							this.editor.mapPanel.setSelectedBorder(pair);
							this.editor.mapPanel.repaint();
							return;
						}
					}
				}
				// BORDER_ADD appends the click point to the selected pair's border and creates
				// that border when it does not yet exist.
				if (mode == EditMode.BORDER_ADD) {
					List selected = this.editor.mapPanel.getSelectedBorder();
					if (selected.size() == 2) {
						Border border = shapes.getBorder(((Integer) selected.get(0)).intValue(),
								((Integer) selected.get(1)).intValue());
						if (border == null) {
							border = new Border();
							border.setPoints(new Polyline());
							shapes.setBorder(((Integer) selected.get(0)).intValue(),
									((Integer) selected.get(1)).intValue(), border);
						}
						border.getPoints().add(new MapPoint(x, y));
						this.editor.mapPanel.repaint();
					}
				} else if (mode == EditMode.BORDER_DEL) {
					List selected = this.editor.mapPanel.getSelectedBorder();
					if (selected.size() == 2) {
						Border border = shapes.getBorder(((Integer) selected.get(0)).intValue(),
								((Integer) selected.get(1)).intValue());
						if (border != null)
							if (border.getPoints().size() <= 1) {
								shapes.removeBorder(((Integer) selected.get(0)).intValue(),
										((Integer) selected.get(1)).intValue());
								this.editor.mapPanel.repaint();
							} else {
								// With two or more points, only the point nearest the click is
								// removed, and the earliest one wins on ties. A border with one
								// point left or fewer is dropped as a whole.
								Polyline points = border.getPoints();
								int nearestIndex = 0;
								int nearest = ((MapPoint) points.get(0)).distanceTo(x, y);
								for (int i = 1; i < points.size(); i++) {
									if (((MapPoint) points.get(i)).distanceTo(x, y) < nearest) {
										nearestIndex = i;
										nearest = ((MapPoint) points.get(i)).distanceTo(x, y);
									}
								}
								points.remove(nearestIndex);
								this.editor.mapPanel.repaint();
							}
					}
				}
			} else if (mode == EditMode.SCENARIO_EDT) {
				if (provinceIndex >= 0) {
					int scenarioIndex = this.editor.getSelectedScenarioIndex();
					if (scenarioIndex >= 0) {
						Scenario scenario = (Scenario) model.getScenarios().get(scenarioIndex);
						List players = scenario.getPlayers();
						// Capitals are indexed by player, and a value of -1 means that player has
						// no capital.
						List hasCapital = new ArrayList();
						for (int i = 0; i < players.size(); i++) {
							hasCapital.add(Boolean.valueOf(((Integer) scenario.getCapitals().get(i)).intValue() >= 0));
						}
						ScenarioDialog scenarioDialog = new ScenarioDialog(this.editor, players, hasCapital);
						int owner = ((Integer) scenario.getOwners().get(provinceIndex)).intValue();
						scenarioDialog.setOwner(owner);
						scenarioDialog.setFortress(((Boolean) scenario.getFortressFlags().get(provinceIndex)).booleanValue());
						scenarioDialog.setTemple(((Boolean) scenario.getTempleFlags().get(provinceIndex)).booleanValue());
						scenarioDialog.setHarbor(((Boolean) scenario.getHarborFlags().get(provinceIndex)).booleanValue());
						scenarioDialog.setGarrison(((Integer) scenario.getGarrisons().get(provinceIndex)).intValue());
						scenarioDialog.setPopulation(((Integer) scenario.getPopulations().get(provinceIndex)).intValue());
						scenarioDialog.setMaxPopulation(((Integer) scenario.getMaxPopulations().get(provinceIndex)).intValue());
						// The capital box is ticked only when the province's owner has this
						// province as its capital. Unowned provinces (-1) never show it.
						if (owner >= 0) {
							scenarioDialog.setCapital(((Integer) scenario.getCapitals().get(owner)).intValue() == provinceIndex);
						} else {
							scenarioDialog.setCapital(false);
						}
						scenarioDialog
								.setCallback(new ScenarioCallback(this, owner, scenario, provinceIndex, scenarioDialog));
						scenarioDialog.setVisible(true);
					}
				}
			} else if ((mode == EditMode.ZONE_EDT) && (provinceIndex >= 0)) {
				int zoneIndex = this.editor.getSelectedZoneIndex();
				if (zoneIndex >= 0) {
					Zone zone = (Zone) model.getZones().get(zoneIndex);
					ZoneDialog zoneDialog = new ZoneDialog(this.editor);
					// The dialog shows whether the province already belongs to the selected zone,
					// and the callback applies the change to that zone.
					zoneDialog.setMember(zone.getProvinceIndices().contains(Integer.valueOf(provinceIndex)));
					zoneDialog.setCallback(new ZoneCallback(this, zoneDialog, zone, provinceIndex));
					zoneDialog.setVisible(true);
				}
			}
		}
	}

	/**
	 * Handles a mouse drag event during land drawing, editing or connecting.
	 * Moves the current control point to follow the cursor.
	 *
	 * @param x mouse x-coordinate
	 * @param y mouse y-coordinate
	 * @param provinceIndex province index (unused)
	 * @param waterIndex water node index (unused)
	 */
	public void handleDrag(int x, int y, int provinceIndex, int waterIndex) {
		MapModel model = this.editor.getMapModel();
		if (model != null) {
			MapShapes shapes = model.getShapes();
			EditMode mode = this.editor.getEditMode();
			// Drags only move what an earlier click set up: the floating end of a pending line, or
			// a vertex or center grabbed through start.
			if (mode == EditMode.LAND_ADD) {
				Polyline pending = this.editor.mapPanel.getPendingLine();
				if (pending.size() > 0) {
					MapPoint point = new MapPoint(x, y);
					pending.set(pending.size() - 1, point);
					this.editor.mapPanel.repaint();
				}
			} else if (mode == EditMode.LAND_EDT) {
				MapPoint point = new MapPoint(x, y);
				if (this.editor.start >= 0) {
					Polyline outline = (Polyline) shapes.getOutlines().get(this.editor.start);
					outline.set(this.editor.node, point);
					this.editor.mapPanel.repaint();
				}
			} else if (mode == EditMode.LAND_MOV) {
				MapPoint point = new MapPoint(x, y);
				if (this.editor.start >= 0) {
					shapes.getCenters().set(this.editor.start, point);
					this.editor.mapPanel.repaint();
				}
			} else if (mode == EditMode.CONNECT_ADD) {
				Polyline pending = this.editor.mapPanel.getPendingLine();
				if (pending.size() > 0) {
					MapPoint point = new MapPoint(x, y);
					pending.set(pending.size() - 1, point);
					this.editor.mapPanel.repaint();
				}
			}
		}
	}

	/**
	 * Region selection has no behavior in this tool.
	 *
	 * @param region the selected region (unused)
	 */
	public void selectRegion(Rectangle2D.Float region) {
	}
}
