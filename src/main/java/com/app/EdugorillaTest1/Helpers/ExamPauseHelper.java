/*
 * Persists paused exams in Paper's default book. Each ExamDataModal is stored under its own id,
 * and the list of those ids is stored under PAUSE_EXAM_LIST. The constructor loads that list once;
 * saveExam, deleteExam and deleteAllExam then change the in-memory copy and write it back whole.
 * Deleting an exam also asks WorkManagerHelper to remove the schedule that Scheduler set up under
 * that id.
 */
package com.app.EdugorillaTest1.Helpers;

import com.app.EdugorillaTest1.Modals.ExamDataModal;
import com.app.EdugorillaTest1.Modals.InstructionModal.InstructionModal;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Collections;

import timber.log.Timber;

public class ExamPauseHelper {

    public static String PAUSE_EXAM_LIST="pause_exam_list";
    private ArrayList<String> savedExamList ;
    private InstructionModal instructionModal;
    private WorkManagerHelper workManagerHelper = new WorkManagerHelper();

    public ExamPauseHelper(){

        // Falls back to an empty list when nothing is stored under the key yet.
        this.savedExamList=Paper.book().read(PAUSE_EXAM_LIST,new ArrayList<>());
    }

    public void setInstructionModal (InstructionModal instructionModal){
        this.instructionModal=instructionModal;
    }

    public InstructionModal getInstructionModal() {
        return instructionModal;
    }

    public void Scheduler(String examId,String[] workerTags){
        workManagerHelper.WorkInit(examId,workerTags);
    }

    /**
     * The exam is written before the id list, and the id list is rewritten in full each time.
     */
    public void saveExam(ExamDataModal examDataModal,Boolean refresh){
        Paper.book().write(examDataModal.getId(),examDataModal);
        setSavedExamList(examDataModal);
        Paper.book().write(PAUSE_EXAM_LIST,savedExamList);
    }

    public void setSavedExamList(ExamDataModal examDataModal){
        try{
            // Ids stay unique, because an id that is already present is not appended again.
            if(!savedExamList.contains(examDataModal.getId())){
                savedExamList.add(examDataModal.getId());
            }else{
                savedExamList.set(Collections.binarySearch(savedExamList, examDataModal.getId()), examDataModal.getId());
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public ArrayList<String> getSavedExamList() {
        return savedExamList;
    }

    public ExamDataModal getExam(String examId){
        ExamDataModal examDataModal=null;
        try{
             examDataModal = (ExamDataModal) Paper.book().read(examId);
        }catch (Exception ex){
            examDataModal= Paper.book().read(examId);
        }
        return examDataModal;
    }

    public void deleteAllExam(){
        if(!savedExamList.isEmpty()) {
            // deleteExam removes entries from savedExamList, so iterate over a copy
            ArrayList<String> examIds = new ArrayList<>(savedExamList);
            for (int i = 0; i < examIds.size(); i++) {
                deleteExam(examIds.get(i));
            }
            Paper.book().delete(PAUSE_EXAM_LIST);
        }
    }

    public void deleteExam(String examId){
        Paper.book().delete(examId);
        // getSavedExamList returns the field itself, so removing the id here also updates
        // savedExamList. If removing the schedule fails, the error is only logged and the list is
        // still written.
        ArrayList<String> temp_list = getSavedExamList();
        temp_list.remove(examId);
        try{
            workManagerHelper.deleteSchedule(examId);
        }catch (Exception ex){
            Timber.d("****Delete Initiated Error %s",examId);
        }
        Paper.book().write(PAUSE_EXAM_LIST,temp_list);
    }
}
