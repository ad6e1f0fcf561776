/*
 * Loads image files and cuts them into sub-images stored in public static fields, for other code
 * to draw. init loads four sheets through ImageLoader, wraps each in a SpriteSheet and crops fixed
 * pixel regions from it, then passes the player sheet to playerAnimation. Until init runs, every
 * image field is null, so it must be called before any of them is read. Each call to init or
 * playerAnimation builds new arrays and images and replaces those already stored.
 */
package mireTra.gfx;

import java.awt.image.BufferedImage;

public class Assets {

    /**
     * Equals the 6-pixel side of each message box piece cut in init.
     */
    public static final int DEFAULT_FRAME_SIZE = 6;
    public static final int DEFAULT_BUTTON_HEIGHT = 14;
    /**
     * Size of one tile cell, used only for the tile crops in init.
     */
    private static final int WIDTH = 16,
            HEIGHT = 16;
    /**
     * Besides being a frame's width, this is the x step from one player frame to the next.
     */
    public static final int playerW = 12;
    public static final int playerH = 15;

    // General Assets
    public static BufferedImage logo;
    /**
     * An 80x32 region from the top-left corner of the hud sheet.
     */
    public static BufferedImage statusPane;
    public static BufferedImage playerFace;
    public static BufferedImage stepsPane;
    /**
     * Both message box arrays hold 9 pieces, where index = row * 3 + column. For example, index 5
     * is the right piece of the middle row, cut at x = 12, y = 42 for the transparent style.
     */
    public static BufferedImage[] transparentMessageBox;
    public static BufferedImage[] solidMessageBox;
    /**
     * The three pieces sit side by side at x = 36, 42 and 48.
     */
    public static BufferedImage[] selectionBox;
    public static BufferedImage skullIcon;
    public static BufferedImage keyIcon;

    // Environmental Asset
    public static BufferedImage floor;
    public static BufferedImage wall;
    public static BufferedImage ceiling;
    public static BufferedImage statue;
    public static BufferedImage stairUp;
    public static BufferedImage closedGate;

    // Player Animation Assets
    public static BufferedImage[] player_idle;
    public static BufferedImage[] player_up;
    public static BufferedImage[] player_down;
    public static BufferedImage[] player_left;
    public static BufferedImage[] player_right;

    /**
     * Each sheet is loaded once, and all crops from it are taken before the next sheet is loaded.
     */
    public static void init() {
        SpriteSheet mainMenu = new SpriteSheet(ImageLoader.loadImage("/textures/mainMenu.png"));
        // The logo is a 259x134 region from the top-left corner of the main menu sheet.
        logo = mainMenu.crop(0, 0, 259, 134);

        SpriteSheet hud = new SpriteSheet(ImageLoader.loadImage("/textures/hud.png"));
        statusPane = hud.crop(0, 0, 80, 32);
        // Each message box style is a 3x3 grid of 6-pixel pieces, stored row by row. The rows sit
        // at y = 36, 42 and 48. Transparent pieces start at x = 0, and solid pieces at x = 18.
        transparentMessageBox = new BufferedImage[9];
        transparentMessageBox[0] = hud.crop(0, 36, 6, 6);
        transparentMessageBox[1] = hud.crop(6, 36, 6, 6);
        transparentMessageBox[2] = hud.crop(12, 36, 6, 6);
        
        transparentMessageBox[3] = hud.crop(0, 42, 6, 6);
        transparentMessageBox[4] = hud.crop(6, 42, 6, 6);
        transparentMessageBox[5] = hud.crop(12, 42, 6, 6);
        
        transparentMessageBox[6] = hud.crop(0, 48, 6, 6);
        transparentMessageBox[7] = hud.crop(6, 48, 6, 6);
        transparentMessageBox[8] = hud.crop(12, 48, 6, 6);
        
        solidMessageBox = new BufferedImage[9];
        solidMessageBox[0] = hud.crop(18, 36, 6, 6);
        solidMessageBox[1] = hud.crop(24, 36, 6, 6);
        solidMessageBox[2] = hud.crop(30, 36, 6, 6);
        
        solidMessageBox[3] = hud.crop(18, 42, 6, 6);
        solidMessageBox[4] = hud.crop(24, 42, 6, 6);
        solidMessageBox[5] = hud.crop(30, 42, 6, 6);
        
        solidMessageBox[6] = hud.crop(18, 48, 6, 6);
        solidMessageBox[7] = hud.crop(24, 48, 6, 6);
        solidMessageBox[8] = hud.crop(30, 48, 6, 6);
        
        // Each of the three selection pieces is 6 pixels wide and 14 tall, matching
        // DEFAULT_BUTTON_HEIGHT.
        selectionBox = new BufferedImage[3];
        selectionBox[0] = hud.crop(36, 36, 6, 14);
        selectionBox[1] = hud.crop(42, 36, 6, 14);
        selectionBox[2] = hud.crop(48, 36, 6, 14);
        
        // The icons share the y = 36 row with the selection pieces, which end at x = 54. The key
        // is 8x14 at x = 54, and the skull is 8x7 at x = 66.
        keyIcon = hud.crop(54, 36, 8, 14);
        skullIcon = hud.crop(66, 36, 8, 7);
        

        SpriteSheet sheet = new SpriteSheet(ImageLoader.loadImage("/textures/tiles0.png"));
        // Tiles are 16x16 cells cut from the tile sheet at the given pixel offsets.
        floor = sheet.crop(16, 0, WIDTH, HEIGHT);
        wall = sheet.crop(64, 0, WIDTH, HEIGHT);
        statue = sheet.crop(48, 32, WIDTH, HEIGHT);
        stairUp = sheet.crop(112, 0, WIDTH, HEIGHT);
        closedGate = sheet.crop(144, 16, WIDTH, HEIGHT);

        SpriteSheet player = new SpriteSheet(ImageLoader.loadImage("/textures/player1.png"));
        // All player images come from this fourth sheet, so the player fields are set only after
        // the other sheets are done.
        playerAnimation(player);
    }
    
    /**
     * Player frames are 12x15 cells in one strip starting at y = 15. Frame n starts at x = playerW
     * * n, so frame 2 starts at x = 24. Idle uses frames 0 and 1, and the walking sets use frames
     * 2 to 7.
     */
    public static void playerAnimation(SpriteSheet player) {
        // The face is a 10x9 region from (2, 16), which lies inside idle frame 0 (x 0 to 12, y 15
        // to 30).
        playerFace = player.crop(2, 16, 10, 9);
        // Idle has 2 frames and each walking direction has 6, matching the index ranges filled
        // below.
        player_idle = new BufferedImage[2];
        player_up = new BufferedImage[6];
        player_down = new BufferedImage[6];
        player_left = new BufferedImage[6];
        player_right = new BufferedImage[6];

        player_idle[0] = player.crop(0, 15, playerW, playerH);
        player_idle[1] = player.crop(playerW, 15, playerW, playerH);
        
        // Element k of a walking array is frame k + 2. For example, player_up[5] is frame 7, cut
        // from x = 84 to 96.
        player_up[0] = player.crop(playerW * 2, 15, playerW, playerH);
        player_up[1] = player.crop(playerW * 3, 15, playerW, playerH);
        player_up[2] = player.crop(playerW * 4, 15, playerW, playerH);
        player_up[3] = player.crop(playerW * 5, 15, playerW, playerH);
        player_up[4] = player.crop(playerW * 6, 15, playerW, playerH);
        player_up[5] = player.crop(playerW * 7, 15, playerW, playerH);
        
        // Uses the same six frame positions as player_up, so each element is cut from the same
        // region as the matching player_up element.
        player_down[0] = player.crop(playerW * 2, 15, playerW, playerH);
        player_down[1] = player.crop(playerW * 3, 15, playerW, playerH);
        player_down[2] = player.crop(playerW * 4, 15, playerW, playerH);
        player_down[3] = player.crop(playerW * 5, 15, playerW, playerH);
        player_down[4] = player.crop(playerW * 6, 15, playerW, playerH);
        player_down[5] = player.crop(playerW * 7, 15, playerW, playerH);
        
        // Same six frame positions as player_up and player_down.
        player_left[0] = player.crop(playerW * 2, 15, playerW, playerH);
        player_left[1] = player.crop(playerW * 3, 15, playerW, playerH);
        player_left[2] = player.crop(playerW * 4, 15, playerW, playerH);
        player_left[3] = player.crop(playerW * 5, 15, playerW, playerH);
        player_left[4] = player.crop(playerW * 6, 15, playerW, playerH);
        player_left[5] = player.crop(playerW * 7, 15, playerW, playerH);
        
        // Same six frame positions as the other walking sets.
        player_right[0] = player.crop(playerW * 2, 15, playerW, playerH);
        player_right[1] = player.crop(playerW * 3, 15, playerW, playerH);
        player_right[2] = player.crop(playerW * 4, 15, playerW, playerH);
        player_right[3] = player.crop(playerW * 5, 15, playerW, playerH);
        player_right[4] = player.crop(playerW * 6, 15, playerW, playerH);
        player_right[5] = player.crop(playerW * 7, 15, playerW, playerH);
    }

}
