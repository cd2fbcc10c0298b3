package scm.config;

/**
 * Implemented by Config and ConfigBuilder; it adds no methods of its own.
 */
public interface ConfigOrBuilder extends com.google.a.w {
}
