/*
 * Command-line driver that picks a sorting algorithm by name, then either prints small random
 * lists before and after sorting (-t) or times sorts over a growing series of sizes and writes the
 * times to a file (-r). main resolves the algorithm through getMethod and fills every list from
 * one fixed-seed Random. checkSorted verifies the order only when assertions are enabled. In -r
 * mode, timeSorts reads the algorithm's getTime after each sort, and the collected table goes to
 * AlgorithmUtil.writeStats.
 */
import es.galvatix.ada.AlgorithmUtil;
import es.galvatix.ada.problem.sorting.SortingAlgorithm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TestSortingAlgorithms {
    private static final int defaultArraySize = 2000;
    /**
     * Growth factor applied to the size between rounds; with the default start of 2000, the sizes
     * run 2000, 2828, 3999 after int truncation.
     */
    private static final double defaultScale = 1.4142135;
    private static final int defaultScaleUp = 10;
    private static final int defaultTests = 10;

    private static SortingAlgorithm getMethod(String name) {
        SortingAlgorithm method = null;
        // Matching ignores case; any other name leaves method null, which main reports before
        // exiting.
        switch (name.toLowerCase()) {
            case "selection":
                method = new SelectionSort();
                break;
            case "mergesort":
                method = new MergeSort();
                break;
            case "quicksort":
                method = new QuickSort();
                break;
        }
        return method;
    }

    public static void main(String[] args) throws IOException {
        // -r needs only the algorithm name because its other parameters have defaults, while -t
        // needs both a size and a test count.
        if (args.length < 2 || (args[0].equals("-t") && args.length < 4)) {
            System.out.println("java TestSortingAlgorithms (-t <algorithm> <size> <numtests>) | (-r <algorithm> [<initsize> <scalefactor> <numsizes> <numtests>])");
            System.exit(1);
        }
        // Fixed seed, so every run of the program sorts the same inputs.
        Random random = new Random(1);

        SortingAlgorithm method = getMethod(args[1]);
        if (method == null) {
            System.out.println("ERROR: sorting method must be one of {selection, quicksort, mergesort} " + args[1]);
            System.exit(1);
        }

        int size, numtests;
        switch (args[0]) {
            case "-t":    // Test with small size and a few tests
                // Parse size and number of tests
                size = Integer.parseInt(args[2]);
                numtests = Integer.parseInt(args[3]);
                ArrayList<Integer> list = new ArrayList<>(size);
                for (int i = 0; i < numtests; i++) {
                    list.clear();
                    // Values lie in [0, size), so duplicates are likely even for small lists.
                    for (int j = 0; j < size; j++) list.add(random.nextInt(size));
                    System.out.println("Initial list: " + list);
                    method.sort(list);
                    System.out.println("Final list:   " + list);
                    // Checked only when the JVM runs with assertions enabled; otherwise an
                    // unsorted result goes unreported.
                    assert checkSorted(list) : "Sorting Error";
                }
                break;
            case "-r":    // Run with range of sizes and a few tests
                // Parse parameters
                int initialSize = args.length > 2 ? Integer.parseInt(args[2]) : defaultArraySize;
                double scale = args.length > 3 ? Double.parseDouble(args[3]) : defaultScale;
                int scaleUp = args.length > 4 ? Integer.parseInt(args[4]) : defaultScaleUp;
                numtests = args.length > 5 ? Integer.parseInt(args[5]) : defaultTests;

                size = initialSize;

                // Run tests
                double[][] stats = new double[scaleUp][numtests+1];
                // The compound assignment casts size*scale back to int, so 2000 becomes 2828 and
                // then 3999.
                for (int sizes = 0; sizes < scaleUp; sizes++, size *= scale) {
                    ArrayList<Double> values = new ArrayList<>(size);
                    System.out.println("n = " + size);
                    stats[sizes][0] = size;
                    for (int i = 0; i < numtests; i++) {
                        for (int j = 0; j < size; j++) values.add(random.nextDouble());
                        stats[sizes][i + 1] = timeSorts(method, values);
                        assert checkSorted(values) : "Sorting Error";
                        // Emptied after each test so the next test refills exactly size fresh
                        // values instead of appending to sorted ones.
                        values.clear();
                    }
                }
                // The file is named after the algorithm argument as typed, for example
                // quicksort.txt.
                AlgorithmUtil.writeStats(args[1] + ".txt", stats);
                break;
            default:      // Unknown option
                System.out.println("ERROR: allowed options are -t and -r");
        }
    }

    protected static <E extends Comparable<? super E>> boolean checkSorted(ArrayList<E> a) {
        for (int i = 1; i < a.size(); i++) {
            if (a.get(i - 1).compareTo(a.get(i)) > 0) return false;
        }
        return true;
    }

    protected static <E extends Comparable<? super E>> double timeSorts(SortingAlgorithm algorithm, List<E> a) {
        algorithm.sort(a);
        double interval = algorithm.getTime();
        System.out.println(algorithm.getName() + " took " + interval + "s");
        return interval;
    }

    public static void run(String[] args) throws IOException {
        if (args.length < 2 || (args[0].equals("-t") && args.length < 4)) {
            System.out.println("java LabProject3 (-t <algorithm> <size> <numtests>) | (-r <algorithm> [<initsize> <scalefactor> <numsizes> <numtests>])");
            System.exit(1);
        }
        // Same argument check as main but with its own usage text; main then repeats the check.
        TestSortingAlgorithms.main(args);
    }

}
