/*
 * Gson model of the data that GAME_REST.money_config returns: a list of MoneyConfig name and
 * premium pairs.
 */
package ru.fenranor.lingo.game.game.response;

import com.google.gson.annotations.Expose;

import java.util.List;

import ru.fenranor.lingo.game.game.model.MoneyConfig;

/** The money configuration, for MoneyEngine. */
public class MoneyConfigResponse {
    @Expose
    public List<MoneyConfig> moneyConfig;
}
