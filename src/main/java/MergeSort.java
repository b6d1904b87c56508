import es.galvatix.ada.problem.sorting.SortingAlgorithm;

import java.util.ArrayList;
import java.util.List;

public class MergeSort extends SortingAlgorithm {
    @Override
    public String getName() {
        return "Mergesort";
    }

    @Override
    public <E extends Comparable<? super E>> void sort(List<E> list) {
        tic = System.nanoTime();
        // The copy only gives the buffer the list's length, since set() needs existing indexes.
        // Its contents are overwritten before every merge.
        mergeSort(list, new ArrayList<>(list), 0, list.size());
        toc = System.nanoTime();
    }

    // Sorts list[lo..hi), with buffer (as long as list) as scratch space for the merge
    private static <E extends Comparable<? super E>> void mergeSort(List<E> list, List<E> buffer, int lo, int hi) {
        // An empty or one-element range is already sorted. This also ends the recursion.
        if (hi - lo < 2) return;
        // The unsigned shift halves lo + hi even past Integer.MAX_VALUE. For example, lo=0 and
        // hi=5 give mid=2.
        int mid = (lo + hi) >>> 1;
        mergeSort(list, buffer, lo, mid);
        mergeSort(list, buffer, mid, hi);
        // Both sorted halves are copied out so the merge can overwrite list[lo..hi) safely.
        for (int k = lo; k < hi; k++) buffer.set(k, list.get(k));
        int i = lo, j = mid;
        for (int k = lo; k < hi; k++) {
            // Taking from the left half on ties keeps equal keys in order
            if (j >= hi || (i < mid && buffer.get(i).compareTo(buffer.get(j)) <= 0)) list.set(k, buffer.get(i++));
            else list.set(k, buffer.get(j++));
        }
    }
}
