// Stand-in for androidx.compose.ui:ui-tooling-preview's @Preview, which the Maven registry here
// does not serve; the annotation only marks composables for the IDE.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class Preview
