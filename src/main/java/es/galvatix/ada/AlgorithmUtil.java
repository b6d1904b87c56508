package es.galvatix.ada;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class AlgorithmUtil {
    public static void writeStats(String filename, double[][] stats) throws IOException {
        PrintWriter out = new PrintWriter(new FileWriter(filename));
        int rows = stats.length;
        // Every row is assumed as long as the first; an empty stats array fails here.
        int cols = stats[0].length;
        for (int i = 0; i < rows; i++) {
            // output size of problem in first column
            out.print((int)(stats[i][0]));

            // output one column for each run
            for (int j = 1; j < cols; j++)
                out.print("\t" + stats[i][j]);
            out.println();
        }
        out.close();
    }
}
