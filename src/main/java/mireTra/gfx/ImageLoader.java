/*
 * Loads images by classpath path, and a failed read becomes an unchecked exception that carries
 * the path.
 */
package mireTra.gfx;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

public class ImageLoader {

    /**
     * Reads an image from the classpath, e.g. "/textures/hud.png".
     */
    public static BufferedImage loadImage(String path) {
        try {
            return ImageIO.read(ImageLoader.class.getResource(path));
        } catch (IOException e) {
            // Because the exception is unchecked, callers don't need to declare IOException.
            throw new UncheckedIOException(path, e);
        }
    }

}
