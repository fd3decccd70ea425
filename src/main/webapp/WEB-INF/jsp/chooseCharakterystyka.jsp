<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Charakterystyka gospodarstw domowych</h2>
<html:form action="/bilansGospodarstw">
<html:hidden property="reqCode" value="wynikCharakteryzuj"/>
<table>
<tr><td>Okres od</td><td><html:text property="dataOd"/> do <html:text property="dataDo"/></td></tr>
<tr><td>Dane</td><td><html:radio property="wywiadCzyKlient" value="wywiad">z wywiadów</html:radio> <html:radio property="wywiadCzyKlient" value="klient">z danych klientów</html:radio></td></tr>
</table>
<p><html:submit value="Wylicz"/></p>
</html:form>
<p><html:link page="/bilans.do?reqCode=bilanseLista">Lista bilansów</html:link></p>
