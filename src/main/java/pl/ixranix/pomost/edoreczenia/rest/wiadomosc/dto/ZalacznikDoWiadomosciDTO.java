package pl.ixranix.pomost.edoreczenia.rest.wiadomosc.dto;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

/**
 * Attachment description with an id, a name and a content type.
 */
@Getter
@Setter
public class ZalacznikDoWiadomosciDTO {
	private UUID id;
	private String nazwa;
	private String typZawartosci;
}
