// Stand-in for BindingAction of the mvvmhabit library (me.goldze.mvvmhabit, not served by any registry): a small working replacement.
package me.goldze.mvvmhabit.binding.command;

/** An action with no argument, run by a BindingCommand. */
public interface BindingAction {
    void call();
}
