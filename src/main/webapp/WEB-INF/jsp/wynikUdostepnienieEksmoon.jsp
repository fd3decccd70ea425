<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Dane orzeczenia o niepełnosprawności</h2>
<%@ include file="/WEB-INF/jsp/empatia_komunikat.jspf" %>
<p>Orzeczenie w odpowiedzi: <c:out value="${empty KodpUdostepnienieDanychOrzeczeniaPSTyp.wynikiUdostepnieniaPS.orzeczenie ? 'nie' : 'tak'}"/></p>
