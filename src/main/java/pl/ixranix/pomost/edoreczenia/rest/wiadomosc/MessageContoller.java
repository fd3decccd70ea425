package pl.ixranix.pomost.edoreczenia.rest.wiadomosc;

import com.google.common.io.BaseEncoding;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.Attachment;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.Message;
import pl.ixranix.pomost.edoreczenia.orm.Wiadomosc;
import pl.ixranix.pomost.edoreczenia.rest.wiadomosc.dto.MessageDTO;
import pl.ixranix.pomost.edoreczenia.rest.wiadomosc.dto.MessageMapper;
import pl.ixranix.pomost.edoreczenia.service.MessageService;
import pl.ixranix.pomost.edoreczenia.service.WiadomoscService;

/**
 * RPC endpoints that read messages, their status and attachments through MessageService, alongside
 * the stored Wiadomosc records.
 */
@RestController
@RequestMapping("/rpc/e-doreczenia/messages")
public class MessageContoller {
	private final MessageService messageService;
	private final WiadomoscService wiadomoscService;

	@Autowired
	public MessageContoller(MessageService messageService, WiadomoscService wiadomoscService) {
		this.messageService = messageService;
		this.wiadomoscService = wiadomoscService;
	}	

	@GetMapping(value="/{id}")
	public MessageDTO get(@PathVariable String id) {
		Message message = messageService.get(id);
		return MessageMapper.toDTO(message);
	}
	
	@GetMapping(value="/{id}/status")
	public Wiadomosc.Status getStatus(@PathVariable String id) {
		// Status is read by the task id kept on the stored Wiadomosc, not by the message id from
		// the path.
		Wiadomosc wiadomosc = wiadomoscService.znajdzPoId(id);
		return messageService.getStatus(wiadomosc.getIdZadania());
	}

	@GetMapping(value="/{id}/attachments/{attachmentId}")
	public ResponseEntity<byte[]> getAttachment(@PathVariable String id, @PathVariable String attachmentId) {
		// The file content arrives base64-encoded and is decoded here, so the response body is raw
		// bytes sent as an octet stream.
		Attachment attachment = messageService.getAttachment(id, attachmentId);
		String filename = attachment.getFile().getFileMetadata().getFilename();
		return ResponseEntity
				.ok()
				.contentType(MediaType.APPLICATION_OCTET_STREAM)
				.header(HttpHeaders.CONTENT_DISPOSITION, ContentDisposition.builder("attachment").filename(filename).build().toString())
				.body(BaseEncoding.base64().decode(attachment.getFile().getFile()));
	}
}
