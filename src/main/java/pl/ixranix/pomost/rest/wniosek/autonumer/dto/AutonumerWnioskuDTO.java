package pl.ixranix.pomost.rest.wniosek.autonumer.dto;

import com.fasterxml.jackson.annotation.JsonView;

import lombok.Getter;
import lombok.Setter;

import pl.ixranix.common.web.config.databind.Widok.Id;
import pl.ixranix.common.web.config.databind.Widok.Podstawowy;
import pl.ixranix.pomost.orm.AutonumerWniosku.Status;
import pl.ixranix.pomost.orm.Wniosek.TypWniosku;

/**
 * Only id is in the Id view. The other fields are in Podstawowy and appear only when the
 * serializing view includes it.
 */
@Getter
public class AutonumerWnioskuDTO {

	@Setter
	@JsonView(Id.class)
	private Integer id;
	@Setter
	@JsonView(Podstawowy.class)
	private TypWniosku typWniosku;
	@Setter
	@JsonView(Podstawowy.class)
	private String wzor;
	@Setter
	@JsonView(Podstawowy.class)
	private Integer numer;
	@Setter
	@JsonView(Podstawowy.class)
	private Status status;
}
