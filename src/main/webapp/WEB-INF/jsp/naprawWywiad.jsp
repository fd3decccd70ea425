<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Naprawa wywiadu</h2>
<form method="post" action="<c:url value="/naprawaWywiadow.do"/>">
<input type="hidden" name="reqCode" value="naprawWywiad">
<p>Id wywiadu <input type="text" name="idWywiaduNapraw" size="8"> <input type="submit" value="Napraw"></p>
</form>
