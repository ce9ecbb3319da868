package androidx.databinding;

/**
 * What the data binding compiler generates for each app: the component that supplies binding
 * adapters. The program's layouts use no adapters of their own, so it has no members.
 */
public interface DataBindingComponent {
}
