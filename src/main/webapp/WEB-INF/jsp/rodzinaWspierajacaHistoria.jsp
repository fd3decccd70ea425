<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Historia rodziny wspierającej</h2>
<p>Rodzina wspierająca: <c:out value="${rodzina.nazwaRodziny} ${rodzina.numerRodziny}"/></p>
<html:form action="/rodzinaWspieraj">
<html:hidden property="reqCode" value="saveRodzinaHistory"/>
<input type="hidden" name="idWspierajacej" value="<c:out value="${idWspierajacej}"/>">
<table border="1">
<tr><th>Rodzina wspierana</th><th>Wspierana od</th><th>do</th></tr>
<c:forEach var="rw" items="${rodzinaWspierajacaForm.historiaRodzinyWspierajacej}" varStatus="i">
<tr><td><c:out value="${rw.rodzina.nazwaRodziny} ${rw.rodzina.numerRodziny}"/></td>
<td><input type="text" name="dataOd[${i.count}]" value="<fmt:formatDate value="${rw.dataOd}" pattern="yyyy-MM-dd"/>"></td>
<td><input type="text" name="dataDo[${i.count}]" value="<fmt:formatDate value="${rw.dataDo}" pattern="yyyy-MM-dd"/>"></td></tr>
</c:forEach>
</table>
<c:if test="${empty rodzinaWspierajacaForm.historiaRodzinyWspierajacej}"><p>Brak pozycji historii.</p></c:if>
<p><html:submit value="Zapisz"/></p>
</html:form>
