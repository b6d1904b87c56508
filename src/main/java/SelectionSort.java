/*
 * Sorts a list in place by selection sort, recording start and end times in tic and toc.
 */
import es.galvatix.ada.problem.sorting.SortingAlgorithm;

import java.util.Collections;
import java.util.List;

public class SelectionSort extends SortingAlgorithm {
    @Override
    public String getName() {
        return "Selection sort";
    }

    @Override
    public <E extends Comparable<? super E>> void sort(List<E> list) {
        tic = System.nanoTime();
        int n = list.size();
        // Stops at n - 1 because the last element is then already the largest.
        for (int i = 0; i < n - 1; i++) {
            // Move the smallest of list[i..n) to position i
            int min = i;
            for (int j = i + 1; j < n; j++)
                if (list.get(j).compareTo(list.get(min)) < 0) min = j;
            Collections.swap(list, i, min);
        }
        toc = System.nanoTime();
    }
}
