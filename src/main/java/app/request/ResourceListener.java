package app.request;

public interface ResourceListener<R> {

  /**
   * The resource is typed Object rather than the type parameter R.
   */
  boolean onResourceReady(Object resource);

  boolean isLoaded();

}
