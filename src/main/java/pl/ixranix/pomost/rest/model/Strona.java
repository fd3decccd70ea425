package pl.ixranix.pomost.rest.model;

import com.fasterxml.jackson.annotation.JsonView;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import pl.ixranix.common.web.config.databind.Widok;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class Strona<T> {

    /**
     * One page of records, with the total count across all pages. Both are written in every view
     * (the REST mapper leaves out properties without a view), the records then by their own views.
     */
    @JsonView(Widok.Id.class)
    private List<T> rekordy;

    @JsonView(Widok.Id.class)
    private Long liczbaRekordowLacznie;

}
