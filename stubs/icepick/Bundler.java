// Stand-in for Icepick's Bundler (icepick library): only its type is used, for the helpers' empty bundler maps.
package icepick;

public interface Bundler<T> {
}
