/*
 * A ClassCastException with a fixed message, created without arguments.
 */
package app.showcase.errors

class ShowcaseCastException : ClassCastException("null cannot be cast to non-null type kotlin.collections.ArrayList<com.erkutaras.showcaseview.ShowcaseModel> /* = java.util.ArrayList<com.erkutaras.showcaseview.ShowcaseModel> */")
