/*
 * A Java2D composite that scales each source pixel's colour channels by a tint and blends the
 * result over the destination. The blend weight is the source alpha times a fixed opacity.
 */
package app.game;

import java.awt.Color;
import java.awt.Composite;
import java.awt.CompositeContext;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

/**
 * Draws the source multiplied by a tint colour over the destination, at the given opacity
 * (0 to 1).
 */
public class TintComposite implements Composite {

    private final float alpha;
    private final Color tint;

    public TintComposite(float alpha, Color tint) {
        this.alpha = alpha;
        this.tint = tint;
    }

    @Override
    public CompositeContext createContext(ColorModel srcModel, ColorModel dstModel, RenderingHints hints) {
        return new CompositeContext() {
            @Override
            public void compose(Raster src, Raster dstIn, WritableRaster dstOut) {
                // Only the area where the source and destination rasters overlap is written.
                int w = Math.min(src.getWidth(), dstIn.getWidth());
                int h = Math.min(src.getHeight(), dstIn.getHeight());
                int[] t = {tint.getRed(), tint.getGreen(), tint.getBlue()};
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        // Both pixels are converted to packed ARGB through their colour models, so
                        // the arithmetic below works on 8-bit channels.
                        int s = srcModel.getRGB(src.getDataElements(src.getMinX() + x, src.getMinY() + y, null));
                        int d = dstModel.getRGB(dstIn.getDataElements(dstIn.getMinX() + x, dstIn.getMinY() + y, null));
                        // The source weight: source alpha 255 with opacity 0.5 gives a = 0.5.
                        float a = (s >>> 24) / 255f * alpha;
                        // With both alphas at 255 and opacity 0.5, the output alpha is 127.5 +
                        // 127.5, which is 255.
                        int out = Math.round(((s >>> 24) * alpha + (d >>> 24) * (1 - a))) << 24;
                        for (int i = 0; i < 3; i++) {
                            int shift = 16 - 8 * i;
                            // Source red 200 with tint red 128 gives 200 * 128 / 255, which
                            // truncates to 100.
                            int c = ((s >> shift) & 255) * t[i] / 255;
                            out |= Math.round(c * a + ((d >> shift) & 255) * (1 - a)) << shift;
                        }
                        // The packed result is converted back into the destination model's pixel
                        // format.
                        dstOut.setDataElements(dstOut.getMinX() + x, dstOut.getMinY() + y, dstModel.getDataElements(out, null));
                    }
                }
            }

            @Override
            public void dispose() {
            }
        };
    }
}
