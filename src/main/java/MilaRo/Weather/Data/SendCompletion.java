/*
 * Receives the final result of one send started by ReportManager.beginSend: clears
 * currentlySending, deletes the saved report only on success, broadcasts the status change, then
 * passes success to the callback when one is set.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_;

import MitaNex.Elements.RTL.BroadcastManager;

final class SendCompletion {

    public SendCompletion() {
    }

    public weather$$arg0$_<Boolean> callback;

    void beginSendDone(boolean success, Object data) {
        MitaNex.Elements.RTL.__Global.Log(String.format("sendReport done, success: %b", success));
        MitaNex.Elements.RTL.__Global.Log("callback: {0}", callback);
        ReportManager.currentlySending = false;
        // On failure the saved files stay, so the same report can be sent again.
        if (success)
            ReportManager.cleanReport();

        BroadcastManager.submitBroadcast____object__data__syncToMainThread(ReportManager.NOTIFICATION_REPORT_STATUS_CHANGED, null, null, true);
        if (callback != null)
            callback.Invoke(success);
    }
}
