/*
 * Builds an ordered list of the distinct first letters found in a country list, keeping the order
 * in which each letter first appears.
 */
package app.country2;

import com.zalnonex.app.pandah4a.ui.other.select.entity.CountryModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FirstLetterCollector {

    @NotNull
    public List<String> collectFirstLetters(List<CountryModel> data) {
        List<String> firstLetters = new ArrayList<>();
        // A null list counts as empty, so the result is an empty list, not an error.
        int size = data == null ? 0 : data.size();
        for (int i = 0; i < size; i++) {

            String firstLetter = data.get(i).getFirstLetter();

            // The contains check keeps each letter once, so ["A","A","B","A"] yields ["A","B"]; it
            // scans the result list each time.
            if (!firstLetters.contains(firstLetter)) {
                firstLetters.add(firstLetter);
            }
        }
        return firstLetters;
    }
}
