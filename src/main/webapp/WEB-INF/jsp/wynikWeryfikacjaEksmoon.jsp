<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Weryfikacja orzeczenia o niepełnosprawności</h2>
<%@ include file="/WEB-INF/jsp/empatia_komunikat.jspf" %>

