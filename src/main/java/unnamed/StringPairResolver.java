/*
 * Declares three operations, each taking a regex and a cache key.
 */
package unnamed;

public interface StringPairResolver {

  boolean matches(String regex, String cacheKey);

  String resolve(String regex, String cacheKey);

  String merge(String regex, String cacheKey);
}
