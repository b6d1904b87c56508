import es.galvatix.ada.problem.sorting.SortingAlgorithm;

import java.util.Collections;
import java.util.List;

public class QuickSort extends SortingAlgorithm {
    @Override
    public String getName() {
        return "Quicksort";
    }

    @Override
    public <E extends Comparable<? super E>> void sort(List<E> list) {
        tic = System.nanoTime();
        // An empty list gives hi = -1, so the loop never runs.
        quickSort(list, 0, list.size() - 1);
        toc = System.nanoTime();
    }

    // Sorts list[lo..hi]; recursing only into the smaller part keeps the stack depth under log2(n)
    private static <E extends Comparable<? super E>> void quickSort(List<E> list, int lo, int hi) {
        while (lo < hi) {
            // Middle pivot, so an already sorted list still splits in halves
            E pivot = list.get((lo + hi) >>> 1);
            int i = lo, j = hi;
            // The pivot, or a key swapped past it, stops each inner scan, so they stay inside
            // [lo..hi].
            while (i <= j) {
                while (list.get(i).compareTo(pivot) < 0) i++;
                while (list.get(j).compareTo(pivot) > 0) j--;
                // Keys equal to the pivot are swapped too, so repeated keys split evenly
                if (i <= j) Collections.swap(list, i++, j--);
            }
            // Here list[lo..j] holds keys <= pivot, list[i..hi] holds keys >= pivot, and anything
            // between them equals the pivot.
            if (j - lo < hi - i) {
                quickSort(list, lo, j);
                lo = i;
            } else {
                quickSort(list, i, hi);
                hi = j;
            }
        }
    }
}
