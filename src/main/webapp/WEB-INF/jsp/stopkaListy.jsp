<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="d" value="${requestScope.daneUzytkownikaForm.daneUzytkownika}"/>
<h2>Nagłówek i stopka listy wypłat</h2>
<form action="${ctx}/stopkaListy.do" method="post">
<input type="hidden" name="reqCode" value="saveStopkaListy"/>
<c:set var="pokazane" value=",naglowekListy,stopkaListy,"/>
<%@ include file="/WEB-INF/jsp/system_wspolne.jspf" %>
<p>Nagłówek listy:<br/><textarea name="daneUzytkownika.naglowekListy" rows="6" cols="80"><c:out value="${d.naglowekListy}"/></textarea></p>
<p>Stopka listy:<br/><textarea name="daneUzytkownika.stopkaListy" rows="6" cols="80"><c:out value="${d.stopkaListy}"/></textarea></p>
<c:if test="${not empty d.cenaUslugiWDniPowszednie}"><input type="hidden" name="daneUzytkownika.cenaUslugiWDniPowszednie" value="${d.cenaUslugiWDniPowszednie}"/></c:if>
<c:if test="${not empty d.cenaUslugiWDniSwiateczne}"><input type="hidden" name="daneUzytkownika.cenaUslugiWDniSwiateczne" value="${d.cenaUslugiWDniSwiateczne}"/></c:if>
<c:if test="${not empty d.podzialStalych}"><input type="hidden" name="daneUzytkownika.podzialStalych" value="${d.podzialStalych}"/></c:if>
<c:if test="${not empty d.procentDofinPosilkow}"><input type="hidden" name="daneUzytkownika.procentDofinPosilkow" value="${d.procentDofinPosilkow}"/></c:if>
<c:if test="${not empty d.przekazKwota}"><input type="hidden" name="daneUzytkownika.przekazKwota" value="${d.przekazKwota}"/></c:if>
<c:if test="${not empty d.przekazProcent}"><input type="hidden" name="daneUzytkownika.przekazProcent" value="${d.przekazProcent}"/></c:if>
<c:if test="${not empty d.przekazUpust}"><input type="hidden" name="daneUzytkownika.przekazUpust" value="${d.przekazUpust}"/></c:if>
<c:if test="${not empty d.sdsKwota}"><input type="hidden" name="daneUzytkownika.sdsKwota" value="${d.sdsKwota}"/></c:if>
<input type="submit" value="Zapisz"/>
</form>
