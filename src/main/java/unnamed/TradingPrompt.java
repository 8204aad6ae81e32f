/*
 * Prompt kinds passed to the trading scene's queryText alongside the text.
 */
package unnamed;

public enum TradingPrompt {
    SAVE, DEFAULT, FINALIZE, TRADE, ACCEPTED;

    private TradingPrompt() {
    }
}
