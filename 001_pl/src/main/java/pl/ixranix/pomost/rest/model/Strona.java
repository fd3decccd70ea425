package pl.ixranix.pomost.rest.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class Strona<T> {

    /**
     * One page of records, with the total count across all pages.
     */
    private List<T> rekordy;

    private Long liczbaRekordowLacznie;

}
