/*
 * Stand-in for the data-binding compiler's generated androidx.databinding.DataBindingComponent,
 * written for this project: the app has no binding adapters, so the generated interface is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
