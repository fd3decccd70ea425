package pl.ixranix.pomost.edoreczenia.rest.wiadomosc.dto;

import com.google.common.collect.Iterables;

import java.util.stream.Collectors;

import pl.ixranix.integracja.edoreczenia.AdresDoEdoreczen;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.Attachment;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.Message;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.MessageAddressData;
import pl.ixranix.pomost.edoreczenia.model.AdresatWiadomosci;

public final class MessageMapper {
	private MessageMapper() {
		
	}

	public static MessageDTO toDTO(Message message) {
		MessageDTO dto = new MessageDTO();
		dto.setId(message.getMessageMetadata().getMessageId());
		dto.setFrom(adresatDto(message.getMessageMetadata().getFrom()));
		// getOnlyElement throws when the recipient list is empty or holds more than one entry, so
		// a message here must have exactly one recipient.
		dto.setTo(adresatDto(Iterables.getOnlyElement(message.getMessageMetadata().getTo())));
		dto.setSubmissionDate(message.getMessageMetadata().getSubmissionDate());
		dto.setReceiptDate(message.getMessageMetadata().getReceiptDate());
		dto.setSubject(message.getMessageMetadata().getSubject());
		dto.setTextBody(message.getTextBody());
		// With no attachments the DTO list stays unset rather than becoming an empty list.
		if (message.getAttachments() != null) {
			dto.setAttachments(message.getAttachments().stream().map(MessageMapper::zalacznikDTO).collect(Collectors.toList()));
		}
		return dto;
	}
	
	private static AdresatWiadomosci adresatDto(MessageAddressData addressData) {
		AdresatWiadomosci adresat = new AdresatWiadomosci();
		// The delivery address is parsed with AdresDoEdoreczen.valueOf and must be in that format.
		adresat.setAdresDoEdoreczen(AdresDoEdoreczen.valueOf(addressData.geteDeliveryAddress()));
		// Names are copied only when contributor data is present; otherwise only the address is
		// set.
		if (addressData.getContributor() != null) {
			adresat.setImie(addressData.getContributor().getFirstName());
			adresat.setNazwisko(addressData.getContributor().getLastName());
			adresat.setNazwaFirmy(addressData.getContributor().getCompanyName());
		}
		return adresat;
	}
	
	/**
	 * Only id and filename are mapped; the file content is left out and fetched separately through
	 * the attachment endpoint.
	 */
	private static MessageDTO.AttachmentDTO zalacznikDTO(Attachment attachment) {
		MessageDTO.AttachmentDTO dto = new MessageDTO.AttachmentDTO();
		dto.setId(attachment.getAttachmentId());
		dto.setFileName(attachment.getFile().getFileMetadata().getFilename());
		return dto;
	}
}
