package imaging;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Lists the pictures (jpg, jpeg, png) directly inside a folder, oldest first, so the last entry is
 * the newest one.
 */
public class PictureFinder {

    public static List<String> findPictures(String dirPath) {
        List<String> paths = new ArrayList<>();
        if (dirPath == null) {
            return paths;
        }
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return paths;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }
}
