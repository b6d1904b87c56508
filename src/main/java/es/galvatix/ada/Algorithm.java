/*
 * Base for named, timed algorithms: getTime reports toc minus tic divided by 1e9 as seconds.
 */
package es.galvatix.ada;

public abstract class Algorithm {
    protected boolean verbosity = true;
    protected long tic = 0,
            toc = 0;

    public abstract String getName();

    public void setVerbosity(boolean verbose) {
        verbosity = verbose;
    }

    public double getTime() {
        return (toc - tic) / 1e9;
    }
}
