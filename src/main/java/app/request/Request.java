/*
 * Declares a request's lifecycle: begin, pause and clear, plus state queries and equivalence
 * checks.
 */
package app.request;

public interface Request {

  boolean isRunning();

  boolean isResourceSet();

  boolean isComplete();

  void begin();

  void pause();

  void clear();

  boolean isCancelled();

  boolean isEquivalentTo(Request other);
}
