/*
 * Marks an element as either a section entry or a regular entry.
 */
package ma.lzsoft.app.livematch.interfaces;

public  interface MatchElementType  {
    boolean isSection();
}
