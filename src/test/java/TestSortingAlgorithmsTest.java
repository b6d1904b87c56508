/*
 * Tests the three sorting algorithms directly on edge-case lists against Collections.sort, and
 * through TestSortingAlgorithms in its -t and -r modes, by capturing standard output or reading
 * the written file.
 */
import es.galvatix.ada.problem.sorting.SortingAlgorithm;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class TestSortingAlgorithmsTest {
    /**
     * Reads the integers between the first [ and ] of a printed line, split on comma-space; the
     * isEmpty check makes an empty list "[]" yield no items.
     */
    private static List<Integer> parseList(String line) {
        String items = line.substring(line.indexOf('[') + 1, line.indexOf(']'));
        List<Integer> list = new ArrayList<>();
        for (String item : items.split(", ")) if (!item.isEmpty()) list.add(Integer.parseInt(item));
        return list;
    }

    @Test
    void testModePrintsEachListSorted() throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush sends each println into the buffer, and the finally block restores the real
        // System.out even if main throws.
        System.setOut(new PrintStream(out, true));
        try {
            // The name is matched in any case
            TestSortingAlgorithms.main(new String[]{"-t", "QuickSort", "20", "3"});
        } finally {
            System.setOut(stdout);
        }
        String[] lines = out.toString().split("\\R");
        // Three lists of 20 give an Initial and a Final line each, six in all, which the loop
        // reads in pairs.
        assertEquals(6, lines.length);
        for (int i = 0; i < lines.length; i += 2) {
            assertTrue(lines[i].startsWith("Initial list: "));
            assertTrue(lines[i + 1].startsWith("Final list:   "));
            List<Integer> expected = parseList(lines[i]);
            assertEquals(20, expected.size());
            Collections.sort(expected);
            assertEquals(expected, parseList(lines[i + 1]));
        }
    }

    @Test
    void runModeWritesOneRowPerSize() throws Exception {
        Path stats = Path.of("mergesort.txt");
        try {
            // run checks the arguments, then hands them to main
            TestSortingAlgorithms.run(new String[]{"-r", "mergesort", "50", "2", "3", "2"});
            List<String> rows = Files.readAllLines(stats);
            assertEquals(3, rows.size());
            // Rows are expected for sizes 50, 100 and 200, each holding the size and two positive
            // tab-separated values.
            int[] sizes = {50, 100, 200};
            for (int i = 0; i < sizes.length; i++) {
                String[] cols = rows.get(i).split("\t");
                assertEquals(3, cols.length);
                assertEquals(sizes[i], Integer.parseInt(cols[0]));
                assertTrue(Double.parseDouble(cols[1]) > 0);
                assertTrue(Double.parseDouble(cols[2]) > 0);
            }
        } finally {
            // Deletes the file from the working directory even when an assertion fails.
            Files.deleteIfExists(stats);
        }
    }

    @Test
    void eachAlgorithmSortsEdgeCasesAndIsTimed() {
        // Seed 7 makes the 500 values in 0..99 the same on every run, with many repeats.
        Random random = new Random(7);
        List<Integer> randomList = new ArrayList<>();
        for (int i = 0; i < 500; i++) randomList.add(random.nextInt(100));
        List<List<Integer>> cases = List.of(List.of(), List.of(5), List.of(1, 2, 3, 4, 5, 6),
                List.of(6, 5, 4, 3, 2, 1), List.of(3, 1, 3, 3, 1, 2, 3), randomList);
        for (SortingAlgorithm method : new SortingAlgorithm[]{new SelectionSort(), new MergeSort(), new QuickSort()}) {
            for (List<Integer> input : cases) {
                // Each algorithm sorts its own copy, since the List.of cases are immutable and
                // shared across algorithms.
                List<Integer> actual = new ArrayList<>(input);
                List<Integer> expected = new ArrayList<>(input);
                method.sort(actual);
                Collections.sort(expected);
                assertEquals(expected, actual, method.getName() + " on " + input);
            }
            // Checked once per algorithm, after the last and largest case has set its tic and toc.
            assertTrue(method.getTime() > 0, method.getName());
        }
    }
}
