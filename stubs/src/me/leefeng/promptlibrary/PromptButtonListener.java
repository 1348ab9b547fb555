// Stand-in for PromptDialog (me.leefeng.promptlibrary, not served by any registry): a small working replacement.
package me.leefeng.promptlibrary;

public interface PromptButtonListener {
    void onClick(PromptButton button);
}
