package es.galvatix.ada.problem.sorting;

import es.galvatix.ada.Algorithm;

import java.util.List;

/**
 * Every implementation here sets tic first and toc last, so setup such as copying counts in the
 * time.
 */
public abstract class SortingAlgorithm extends Algorithm {
    // Sorts the list in place into ascending order, storing its start and end times in tic and toc.
    public abstract <E extends Comparable<? super E>> void sort(List<E> list);
}
