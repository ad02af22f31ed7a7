package android.support.v7.view;

/**
 * Stand-in for appcompat's ContextThemeWrapper, which no registry here serves; jiaozivideoplayer
 * links against it.
 */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
}
