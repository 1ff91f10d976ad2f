package app.ui.companion;

import kotlin.jvm.internal.Intrinsics;

public abstract class CompanionSprite {
   public static final String[] PIXEL_ROWS = new String[]{
      "................",
      "................",
      "................",
      "......BBBB......",
      ".....BBBBBB.....",
      "....BHBBBBBB....",
      "....HBBBBBBB....",
      "...BBBBBBBBBB...",
      "...BBBAABBBBB...",
      "...BBAAABBBBB...",
      "...BBBBBBBAAB...",
      "...SBBBBBBAAB...",
      "...SBBBBBBBBB...",
      "....SBBBBBBB....",
      ".....SSSSSS.....",
      "................"
   };
   /**
    * Read as (x, y) pairs by pixelAt, five pairs in all.
    */
   public static final int[] CELL_OVERRIDES = new int[]{7, 4, 8, 5, 7, 6, 8, 7, 9, 7};
   public static final String[] LAYER_ROWS = new String[]{
      "L.L.L.L.L.L.L.L.", "LLLLLLLLLLLLLLLL", "MMMMMMMMMMMMMMMM"
   };
   public static final CompanionPose SMILE_FACE = new CompanionPose(".K.", "K.K");
   public static final CompanionPose CURIOUS_FACE = new CompanionPose("WK", "KK");
   public static final CompanionPose SLEEPY_FACE = new CompanionPose("..", "KK");
   public static final CompanionPose WORRIED_FACE = new CompanionPose("KK", "WW");
   public static final String[] HAT_ROWS = new String[]{"CC.CC", "CCCCC", ".CCC.", "..C.."};

   /**
    * Cell of the 16x16 sprite at (x, y): the face's two rows are drawn from the sprite's row on,
    * and with cheeks set a 'C' is drawn two rows below the face.
    */
   public static final char cellAt(CompanionSpecies source, int x, int y, CompanionPose face, boolean cheeks) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      Intrinsics.checkNotNullParameter(face, "face");
      // Anything outside the 16x16 grid is '.'.
      if (x >= 0 && x < 16 && y >= 0 && y < 16) {
         int eyeRow = source.eyeRow;
         int faceRow = y - eyeRow;
         int rightEyeX = source.rightEyeX;
         int leftEyeX = source.leftEyeX;
         if (faceRow == 0 || faceRow == 1) {
            String top = face.top;
            String line;
            if (faceRow == 0) {
               line = top;
            } else {
               line = face.bottom;
            }

            // The top row's length decides where the first copy of the face starts
            int left = x - (top.length() == 3 ? leftEyeX - 1 : leftEyeX);
            // '.' in the face is see-through: the lookup falls through to the right copy, then the
            // cheeks, then the layers. With a three-char top such as ".K.", the left copy starts
            // at leftEyeX - 1, so its 'K' lands on leftEyeX.
            if (left >= 0 && left < line.length() && line.charAt(left) != '.') {
               return line.charAt(left);
            }

            int right = x - rightEyeX;
            if (right >= 0 && right < line.length() && line.charAt(right) != '.') {
               return line.charAt(right);
            }
         }

         // Face cells take precedence over the cheeks, and the cheeks over the layers.
         if (cheeks) {
            if (y == eyeRow + 2) {
               if (x == leftEyeX - 2 || x == rightEyeX + 3) {
                  return 'C';
               }
            }
         }

         // layers must hold 16 rows of at least 16 chars each, since every in-range (x, y) reads
         // from it.
         return source.layers[y].charAt(x);
      }

      return '.';
   }

   public static final CompanionPose faceFor(MascotMood mood, boolean sleepy) {
      Intrinsics.checkNotNullParameter(mood, "mood");
      CompanionPose face;
      // A SLEEPY mood always gets the sleepy face; the sleepy flag gives way to HAPPY and PROUD.
      // Every mood other than CURIOUS that reaches the last branch gets the worried face.
      if (mood == MascotMood.SLEEPY || (sleepy && mood != MascotMood.HAPPY && mood != MascotMood.PROUD)) {
         face = SLEEPY_FACE;
      } else if (mood == MascotMood.HAPPY || mood == MascotMood.PROUD) {
         face = SMILE_FACE;
      } else if (mood == MascotMood.CURIOUS) {
         face = CURIOUS_FACE;
      } else {
         face = WORRIED_FACE;
      }

      return face;
   }

   /** Cell of [PIXEL_ROWS] at (x, y), where the first overrides pairs of [CELL_OVERRIDES] draw 'K'. */
   public static final char pixelAt(int x, int y, int overrides) {
      if (x >= 0 && x < 16 && y >= 0 && y < 16) {
         // overrides may be at most 5, the number of pairs held; for example, 2 checks only (7, 4)
         // and (8, 5).
         for (int index = 0; index < overrides; index++) {
            if (CELL_OVERRIDES[index * 2] == x && CELL_OVERRIDES[index * 2 + 1] == y) {
               return 'K';
            }
         }

         return PIXEL_ROWS[y].charAt(x);
      }

      return '.';
   }
}
