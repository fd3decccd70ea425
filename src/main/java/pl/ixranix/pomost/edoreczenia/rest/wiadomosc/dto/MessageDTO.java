package pl.ixranix.pomost.edoreczenia.rest.wiadomosc.dto;

import java.time.OffsetDateTime;
import java.util.List;

import lombok.Data;

import pl.ixranix.pomost.edoreczenia.model.AdresatWiadomosci;

/**
 * A message read from the e-delivery mailbox: sender, single recipient, dates, subject, text and
 * the list of its attachments (id and file name; the content is fetched separately).
 */
@Data
public class MessageDTO {
	private String id;
	private AdresatWiadomosci from;
	/**
	 * A single recipient, not a list.
	 */
	private AdresatWiadomosci to;
	private OffsetDateTime submissionDate;
	private OffsetDateTime receiptDate;
	private String subject;
	private String textBody;
	/**
	 * Only the id and file name of each attachment are carried. The content is fetched separately.
	 */
	private List<AttachmentDTO> attachments;

	@Data
	public static class AttachmentDTO {
		private String id;
		private String fileName;
	}
}
