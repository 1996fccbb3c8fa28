package app.game;

import com.fentador.desktop.view.look.Option;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * The map editor: a window with the mode, scenario and zone selectors, the province list and the
 * map, on which clicks and drags edit the map as the selected mode says.
 *
 * <p>Start: {@code MapEditor [file]} opens the map file, or a new map when it is not given or does
 * not exist yet; on close the map can be saved to it.</p>
 */
public class MapEditor extends JFrame {

	/** The map drawing. */
	final MapPanel mapPanel = new MapPanel();
	/** The grabbed outline or centre, or the origin of a connection; -1 for none. */
	int start = -1;
	/** The grabbed vertex of the outline {@link #start}. */
	int node;
	/** The map file, null until it is chosen. */
	File file;
	/** The map. */
	private final MapModel model;
	/** The selectors and the province list. */
	final JComboBox<EditMode> modes = new JComboBox<>(EditMode.values());
	final JComboBox<String> scenarios = new JComboBox<>(), zones = new JComboBox<>();
	final DefaultListModel<String> provinces = new DefaultListModel<>();
	private final JScrollPane provinceList = new JScrollPane(new JList<>(provinces));

	/**
	 * Creates the editor window, not yet shown.
	 * @param model the map
	 * @param file the map file, or null
	 */
	MapEditor(MapModel model, File file) {
		super(Messages.get("title.MapEditor[i18n]: Map Editor"));
		this.model = model;
		this.file = file;
		for (int i = 0; i < model.getScenarios().size(); i++) {
			scenarios.addItem(Messages.get("label.ScenarioNumber[i18n]: Scenario {0}", i + 1));
		}
		for (int i = 0; i < model.getZones().size(); i++) {
			zones.addItem(Messages.get("label.ZoneNumber[i18n]: Zone {0}", i + 1));
		}
		modes.setMaximumRowCount(EditMode.values().length);
		// A new mode starts afresh: nothing pending, grabbed or selected.
		modes.addItemListener(event -> {
			mapPanel.pendingLine.clear();
			mapPanel.selectedBorder = new ArrayList();
			start = -1;
			mapPanel.repaint();
		});
		setLayout(null);
		add(modes);
		add(scenarios);
		add(zones);
		add(provinceList);
		add(mapPanel);
		refreshProvinces(this, model.getRegions().getNames());
		addComponentListener(new ResizeRefreshListener(this));
		OptionSelectListener closing = new OptionSelectListener(this);
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				int answer = JOptionPane.showOptionDialog(MapEditor.this,
						Messages.get("text.SaveMap[i18n]: Save the map before closing?"), getTitle(),
						JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null,
						new String[] { Messages.get("label.Save[i18n]: Save"),
								Messages.get("label.DontSave[i18n]: Don't Save"),
								Messages.get("label.Cancel[i18n]: Cancel") }, null);
				closing.onOptionSelected(answer < 0 ? Option.OPTION_3 : Option.values()[answer]);
			}
		});
		setSize(1024, 768);
	}

	/**
	 * Reads a map file.
	 * @param file the file, or null
	 * @return the map in the file, or a new map when there is no such file
	 */
	static MapModel load(File file) throws IOException, ClassNotFoundException {
		if ((file == null) || !file.exists()) {
			return new MapModel();
		}
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			return (MapModel) in.readObject();
		}
	}

	/**
	 * Starts the editor.
	 * @param args the map file, optional
	 */
	public static void main(String[] args) throws Exception {
		File file = (args.length > 0) ? new File(args[0]) : null;
		MapModel model = load(file);
		SwingUtilities.invokeLater(() -> new MapEditor(model, file).setVisible(true));
	}

	/**
	 * Shows the province names in the province list.
	 * @param editor the editor
	 * @param names the names by province
	 */
	static void refreshProvinces(MapEditor editor, StringList names) {
		editor.provinces.clear();
		for (int i = 0; i < names.size(); i++) {
			editor.provinces.addElement(Messages.get("label.ProvinceEntry[i18n]: {0}. {1}", i + 1, names.getName(i)));
		}
	}

	/** @return the map */
	MapModel getMapModel() {
		return model;
	}

	/** @return the selected edit mode */
	EditMode getEditMode() {
		return (EditMode) modes.getSelectedItem();
	}

	/** @return the selected scenario, or -1 */
	int getSelectedScenarioIndex() {
		return scenarios.getSelectedIndex();
	}

	/** @return the selected zone, or -1 */
	int getSelectedZoneIndex() {
		return zones.getSelectedIndex();
	}

	/** Places the selectors in a row on top, the province list on the right and the map below. */
	void updateLayout() {
		Insets insets = getInsets();
		int width = getWidth() - insets.left - insets.right;
		int height = getHeight() - insets.top - insets.bottom;
		modes.setBounds(4, 4, 200, 24);
		scenarios.setBounds(208, 4, 140, 24);
		zones.setBounds(352, 4, 140, 24);
		provinceList.setBounds(width - 204, 32, 200, height - 36);
		mapPanel.setBounds(0, 32, width - 208, height - 32);
	}

	/**
	 * The map drawing, with the line being drawn and the selected border. Clicks and drags go to
	 * the editor's mouse tool with the province under the mouse and the water node within reach.
	 */
	class MapPanel extends JPanel {

		/** The edits made by the mouse. */
		final MouseTool tool = new EditorMouseHandler(MapEditor.this);
		/** The outline or connection being drawn. */
		final Polyline pendingLine = new Polyline();
		/** The two provinces of the selected border, or none. */
		List selectedBorder = new ArrayList();

		MapPanel() {
			setBackground(new Color(170, 200, 230));
			MouseAdapter mouse = new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent event) {
					tool.handleClick(event.getX(), event.getY(), provinceAt(event.getX(), event.getY()),
							waterAt(event.getX(), event.getY()));
				}

				@Override
				public void mouseDragged(MouseEvent event) {
					tool.handleDrag(event.getX(), event.getY(), provinceAt(event.getX(), event.getY()),
							waterAt(event.getX(), event.getY()));
				}
			};
			addMouseListener(mouse);
			addMouseMotionListener(mouse);
		}

		/** @return the outline or connection being drawn */
		Polyline getPendingLine() {
			return pendingLine;
		}

		/** @return the two provinces of the selected border, or none */
		List getSelectedBorder() {
			return selectedBorder;
		}

		/** @param selectedBorder the two provinces of the selected border */
		void setSelectedBorder(List selectedBorder) {
			this.selectedBorder = selectedBorder;
		}

		/** @return the last province whose outline holds the point, or -1 */
		int provinceAt(int x, int y) {
			List outlines = model.getShapes().getOutlines();
			for (int i = outlines.size() - 1; i >= 0; i--) {
				if (polygon((Polyline) outlines.get(i)).contains(x, y)) {
					return i;
				}
			}
			return -1;
		}

		/** @return the first water node within 8 of the point, or -1 */
		int waterAt(int x, int y) {
			List points = model.getShapes().getWaterPoints();
			for (int i = 0; i < points.size(); i++) {
				if (((MapPoint) points.get(i)).distanceTo(x, y) <= 8) {
					return i;
				}
			}
			return -1;
		}

		private Polygon polygon(Polyline line) {
			Polygon polygon = new Polygon();
			for (Object point : line) {
				polygon.addPoint(((MapPoint) point).x, ((MapPoint) point).y);
			}
			return polygon;
		}

		/** Draws a line with a dot at each point. */
		private void points(Graphics2D g, Polyline line) {
			Polygon polygon = polygon(line);
			g.setStroke(new BasicStroke(2));
			g.drawPolyline(polygon.xpoints, polygon.ypoints, polygon.npoints);
			for (int i = 0; i < polygon.npoints; i++) {
				g.fillRect(polygon.xpoints[i] - 2, polygon.ypoints[i] - 2, 5, 5);
			}
		}

		private void line(Graphics2D g, MapPoint a, MapPoint b) {
			g.drawLine(a.x, a.y, b.x, b.y);
		}

		/**
		 * Paints the outlines, connections with their borders, water nodes with their links,
		 * centres with names, and the line being drawn.
		 */
		@Override
		protected void paintComponent(Graphics graphics) {
			super.paintComponent(graphics);
			Graphics2D g = (Graphics2D) graphics;
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			MapRegions regions = model.getRegions();
			MapShapes shapes = model.getShapes();
			List outlines = shapes.getOutlines();
			List water = shapes.getWaterPoints();
			ProvinceList all = regions.getProvinces();
			for (Object outline : outlines) {
				Polygon polygon = polygon((Polyline) outline);
				g.setColor(new Color(200, 220, 160));
				g.fill(polygon);
				g.setColor(Color.DARK_GRAY);
				g.draw(polygon);
			}
			for (int i = 0; i < all.size(); i++) {
				MapPoint center = ((Polyline) outlines.get(i)).getCenter();
				for (Object neighbor : ((Province) all.get(i)).getNeighbors()) {
					int j = all.indexOf(neighbor);
					boolean selected = selectedBorder.contains(i) && selectedBorder.contains(j);
					g.setStroke(new BasicStroke(selected ? 3 : 1));
					g.setColor(selected ? Color.ORANGE : Color.GRAY);
					line(g, center, ((Polyline) outlines.get(j)).getCenter());
					Border border = shapes.getBorder(i, j);
					if ((border != null) && (i < j)) {
						g.setColor(Color.RED);
						points(g, border.getPoints());
					}
				}
				g.setStroke(new BasicStroke(1));
				g.setColor(Color.BLUE);
				for (Object node : ((Province) all.get(i)).getWaterNodes()) {
					line(g, center, (MapPoint) water.get(regions.getWaterNodes().indexOf(node)));
				}
			}
			for (int i = 0; i < water.size(); i++) {
				MapPoint point = (MapPoint) water.get(i);
				for (Object neighbor : ((WaterNode) regions.getWaterNodes().get(i)).getNeighbors()) {
					line(g, point, (MapPoint) water.get(regions.getWaterNodes().indexOf(neighbor)));
				}
				g.fillOval(point.x - 6, point.y - 6, 12, 12);
			}
			g.setColor(Color.BLACK);
			for (int i = 0; i < shapes.getCenters().size(); i++) {
				MapPoint center = (MapPoint) shapes.getCenters().get(i);
				g.fillOval(center.x - 3, center.y - 3, 6, 6);
				g.drawString(regions.getNames().getName(i), center.x + 5, center.y - 5);
			}
			g.setColor(Color.RED);
			points(g, pendingLine);
		}
	}
}
